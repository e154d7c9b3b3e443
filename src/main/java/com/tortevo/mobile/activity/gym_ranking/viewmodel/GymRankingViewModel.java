/*
 * Plain holder of the rank card's texts and flags. GymRankingAdapter fills every field in one
 * apply block, and the view reads them through the getters. Nothing here notifies observers, so a
 * field changed after binding shows only when the model is set again.
 */
package com.tortevo.mobile.activity.gym_ranking.viewmodel;

public class GymRankingViewModel {
    /**
     * Holds the use case's quote, or the first-entrance text when the rank or total is unknown.
     */
    private String rankingMessage;
    /**
     * Initials from the member's name, null when the entry has no name.
     */
    private String abbreviationText;
    private String daysToGo;
    private String month;
    /**
     * A null or empty url makes abbreviationVisible true.
     */
    private String imageUrl;
    /**
     * GymRankingAdapter always sets this to true.
     */
    private boolean infoVisible;
    /**
     * The points as text, "0" when the user's entry or points are missing.
     */
    private String activityPoints;
    private boolean abbreviationVisible;
    private String publicMotivationText;
    /**
     * The place text, or "-" when the user is unranked.
     */
    private String ranking;
    private String activityPointsText;


    public String getRankingMessage() {
        return rankingMessage;
    }

    public void setRankingMessage(String rankingMessage) {
        this.rankingMessage = rankingMessage;
    }

    public String getAbbreviationText() {
        return abbreviationText;
    }

    public void setAbbreviationText(String abbreviationText) {
        this.abbreviationText = abbreviationText;
    }

    public String getDaysToGo() {
        return daysToGo;
    }

    public void setDaysToGo(String daysToGo) {
        this.daysToGo = daysToGo;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isInfoVisible() {
        return infoVisible;
    }

    public void setInfoVisible(boolean infoVisible) {
        this.infoVisible = infoVisible;
    }

    public String getActivityPoints() {
        return activityPoints;
    }

    public void setActivityPoints(String activityPoints) {
        this.activityPoints = activityPoints;
    }

    public boolean isAbbreviationVisible() {
        return abbreviationVisible;
    }

    public void setAbbreviationVisible(boolean abbreviationVisible) {
        this.abbreviationVisible = abbreviationVisible;
    }

    public String getPublicMotivationText() {
        return publicMotivationText;
    }

    public void setPublicMotivationText(String publicMotivationText) {
        this.publicMotivationText = publicMotivationText;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getActivityPointsText() {
        return activityPointsText;
    }

    public void setActivityPointsText(String activityPointsText) {
        this.activityPointsText = activityPointsText;
    }
}
