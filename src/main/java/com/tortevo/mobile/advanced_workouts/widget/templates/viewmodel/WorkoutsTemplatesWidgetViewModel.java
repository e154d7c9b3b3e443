/*
 * Plain state holder for the templates widget: the quick-start title, the brand templates, four
 * visibility flags and the intro's own view model. Every field except the templates list can be
 * replaced after construction through its setter.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel;

/** The templates widget: its title, the brand's templates, and which of list, empty card, progress and intro shows. */
public class WorkoutsTemplatesWidgetViewModel {
    /**
     * Stored as given, without a copy, and has no setter, so the list is fixed once constructed.
     */
    private java.util.List<com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase> brandTemplates;
    /**
     * Nothing in this class keeps the four visibility flags exclusive; each one is set on its own.
     */
    private boolean progressVisible;
    private com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel;
    private boolean introVisible;
    private boolean emptyViewVisible;
    private boolean brandTemplatesVisible;
    private String quickStartTitle;

    /**
     * Argument order differs from field order: after the title and list come
     * brandTemplatesVisible, emptyViewVisible, progressVisible and introVisible, four booleans the
     * compiler can't tell apart, so a swapped pair still compiles.
     */
    public WorkoutsTemplatesWidgetViewModel(String quickStartTitle,
            java.util.List<com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase> brandTemplates,
            boolean brandTemplatesVisible, boolean emptyViewVisible, boolean progressVisible, boolean introVisible,
            com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel) {
        this.quickStartTitle = quickStartTitle;
        this.brandTemplates = brandTemplates;
        this.brandTemplatesVisible = brandTemplatesVisible;
        this.emptyViewVisible = emptyViewVisible;
        this.progressVisible = progressVisible;
        this.introVisible = introVisible;
        this.introViewModel = introViewModel;
    }

    public java.util.List<com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase> getBrandTemplates() {
        return brandTemplates;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel getIntroViewModel() {
        return introViewModel;
    }

    public void setIntroViewModel(com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel introViewModel) {
        this.introViewModel = introViewModel;
    }

    public boolean isIntroVisible() {
        return introVisible;
    }

    public void setIntroVisible(boolean introVisible) {
        this.introVisible = introVisible;
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }

    /**
     * Uses the get prefix, unlike the other boolean getters here, which use is.
     */
    public boolean getBrandTemplatesVisible() {
        return brandTemplatesVisible;
    }

    public void setBrandTemplatesVisible(boolean brandTemplatesVisible) {
        this.brandTemplatesVisible = brandTemplatesVisible;
    }

    public String getQuickStartTitle() {
        return quickStartTitle;
    }

    public void setQuickStartTitle(String quickStartTitle) {
        this.quickStartTitle = quickStartTitle;
    }
}
