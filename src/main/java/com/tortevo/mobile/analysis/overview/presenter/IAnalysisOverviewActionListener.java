package com.tortevo.mobile.analysis.overview.presenter;

import com.tortevo.mobile.analysis.model.OverviewPageType;

/**
 * What the overview's user does: share, tap the bio age, a layer card, the info, the assistant and its links; and
 * the profile the intro screen updated.
 */
public interface IAnalysisOverviewActionListener extends com.tortevo.mobile.analysis.assistant.IOnAssistantClickListener {
    void onShareClick();

    void onBioAgeClick();

    void onInfoClick();

    void onOverviewPageClick(OverviewPageType pageType);

    void onLinkClick(String action);

    void onUserProfileUpdated();
}
