package com.tortevo.mobile.activity.widgets.activity_levels.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class ActivityWidgetViewModel {
    private android.graphics.drawable.Drawable levelIcon;
    private String widgetTitle;
    private String currentLevel;
    private String pointsToNextLevel;


    public android.graphics.drawable.Drawable getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(android.graphics.drawable.Drawable levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getWidgetTitle() {
        return widgetTitle;
    }

    public void setWidgetTitle(String widgetTitle) {
        this.widgetTitle = widgetTitle;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getPointsToNextLevel() {
        return pointsToNextLevel;
    }

    public void setPointsToNextLevel(String pointsToNextLevel) {
        this.pointsToNextLevel = pointsToNextLevel;
    }
}
