/*
 * Holds what the quiz start screen displays: a description, the formatted duration text, a preview
 * image URL and a completed flag. StartQuizActivity builds a new instance for every unit update
 * and fills it through Kotlin property syntax. Kotlin exposes the is/set pair for the flag as the
 * property isModuleCompleted.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.viewmodel;

public class StartQuizViewModel {
    private String description;
    private String moduleDuration;
    private String moduleImageUrl;
    /**
     * False until it is set, so a module whose progress is unknown reads as not completed.
     */
    private boolean moduleCompleted;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getModuleDuration() {
        return moduleDuration;
    }

    public void setModuleDuration(String moduleDuration) {
        this.moduleDuration = moduleDuration;
    }

    public String getModuleImageUrl() {
        return moduleImageUrl;
    }

    public void setModuleImageUrl(String moduleImageUrl) {
        this.moduleImageUrl = moduleImageUrl;
    }

    public boolean isModuleCompleted() {
        return moduleCompleted;
    }

    public void setModuleCompleted(boolean moduleCompleted) {
        this.moduleCompleted = moduleCompleted;
    }
}
