/*
 * Holds one club news item's title and description. The description is a CharSequence, so unlike
 * the plain String title it can carry styled text.
 */
package com.tortevo.mobile.club_news.viewmodel;

public class ClubNewsItemViewModel {
    private CharSequence description;
    private String title;


    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
