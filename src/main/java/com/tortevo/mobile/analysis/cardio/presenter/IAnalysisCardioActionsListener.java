package com.tortevo.mobile.analysis.cardio.presenter;

import com.tortevo.mobile.analysis.model.CardioType;

/**
 * What the cardio screen's user does: taps on the bubbles, their add buttons, the assistant and its links, the
 * last-updated line and the history.
 */
public interface IAnalysisCardioActionsListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void onLastUpdatedClicked();

    void goToHistory();

    void onBubbleClick(CardioType cardioType);

    void onAddClick(CardioType cardioType);

    void onLinkClick(String action);

    void onInfoClick();
}
