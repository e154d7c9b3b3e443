/*
 * Holds the values one active challenge card shows, as plain getters and setters that data binding
 * can read. Each progress value is kept twice, once as display text and once as an int.
 */
package com.tortevo.mobile.challenges.widget.active_challenges.viewmodel;

public class ActiveChallengesWidgetItemViewModel {
    /**
     * goalProgressInt and currentProgressInt are the numeric twins of goalProgress and
     * currentProgress. Nothing here keeps each pair in step, so a setter on one leaves the other
     * as it was.
     */
    private int goalProgressInt;
    private String currentProgress;
    private String description;
    private String image;
    private int imageStub;
    private String daysLeft;
    private int currentProgressInt;
    private String goalProgress;
    private String name;

    /**
     * The arguments run in a different order from the field declarations: image, name, description
     * and daysLeft, then current and goal progress (each as text followed by its int), and
     * imageStub last. Several String and int parameters sit side by side, so swapped arguments
     * still compile and only show up as wrong values on the card.
     */
    public ActiveChallengesWidgetItemViewModel(String image, String name, String description, String daysLeft,
                                               String currentProgress, int currentProgressInt, String goalProgress,
                                               int goalProgressInt, int imageStub) {
        this.image = image;
        this.name = name;
        this.description = description;
        this.daysLeft = daysLeft;
        this.currentProgress = currentProgress;
        this.currentProgressInt = currentProgressInt;
        this.goalProgress = goalProgress;
        this.goalProgressInt = goalProgressInt;
        this.imageStub = imageStub;
    }


    public int getGoalProgressInt() {
        return goalProgressInt;
    }

    public void setGoalProgressInt(int goalProgressInt) {
        this.goalProgressInt = goalProgressInt;
    }

    public String getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImageStub() {
        return imageStub;
    }

    public void setImageStub(int imageStub) {
        this.imageStub = imageStub;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public int getCurrentProgressInt() {
        return currentProgressInt;
    }

    public void setCurrentProgressInt(int currentProgressInt) {
        this.currentProgressInt = currentProgressInt;
    }

    public String getGoalProgress() {
        return goalProgress;
    }

    public void setGoalProgress(String goalProgress) {
        this.goalProgress = goalProgress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
