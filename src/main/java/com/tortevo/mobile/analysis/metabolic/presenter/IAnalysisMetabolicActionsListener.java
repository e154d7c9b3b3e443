package com.tortevo.mobile.analysis.metabolic.presenter;

import com.tortevo.mobile.analysis.model.MetabolicType;

/**
 * What the metabolic screen's user does: taps on the bubbles, their add buttons, the assistant and its links, the
 * last-updated line and the details.
 */
public interface IAnalysisMetabolicActionsListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void goToDetails();

    void onLastUpdatedClicked();

    void onBubbleClick(MetabolicType metabolicType);

    void onAddClick(MetabolicType metabolicType);

    void onLinkClick(String action);

    void onInfoClick();
}
