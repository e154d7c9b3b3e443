package com.tortevo.mobile.analysis.muscles.presenter;

/**
 * What the muscles screen's user does: taps on the last-updated line, muscle health, a body region's bubble or its
 * add button, the assistant and its links, and the info menu.
 */
public interface IAnalysisMusclesActionsListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void onLastUpdatedClicked();

    void onMuscleHealthClick();

    void onBodyRegionClick(String bodyRegion);

    void onConductNewTestClick(String bodyRegion);

    void onLinkClick(String action);

    void onInfoClick();
}
