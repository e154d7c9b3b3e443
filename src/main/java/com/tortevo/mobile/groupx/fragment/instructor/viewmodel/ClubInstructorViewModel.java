/*
 * A mutable bean holding one instructor's name for display. The name stays null until its setter
 * is called.
 */
package com.tortevo.mobile.groupx.fragment.instructor.viewmodel;

public class ClubInstructorViewModel {
    private String instructorName;


    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }
}
