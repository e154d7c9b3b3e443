/*
 * Mutable holder for the joined course header, filled through setters and read through getters.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.viewmodel;

public class JoinedCourseViewModel {
    private String imageUrl;
    /**
     * Percent of units completed, from 0 to 100 as the data adapter computes it.
     */
    private int progress;
    /**
     * Localized plural text of the units left.
     */
    private String unitsLeftLabel;
    private String joinedLabel;
    private String name;


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUnitsLeftLabel() {
        return unitsLeftLabel;
    }

    public void setUnitsLeftLabel(String unitsLeftLabel) {
        this.unitsLeftLabel = unitsLeftLabel;
    }

    public String getJoinedLabel() {
        return joinedLabel;
    }

    public void setJoinedLabel(String joinedLabel) {
        this.joinedLabel = joinedLabel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
