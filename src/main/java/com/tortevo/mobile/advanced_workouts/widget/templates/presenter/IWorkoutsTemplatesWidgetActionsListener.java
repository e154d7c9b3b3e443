/*
 * Callback the templates widget calls when the user taps "see all".
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.presenter;

public interface IWorkoutsTemplatesWidgetActionsListener {
    void onBrandTemplatesSeeAll();
}
