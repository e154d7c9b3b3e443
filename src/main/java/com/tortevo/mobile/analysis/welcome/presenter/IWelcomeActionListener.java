package com.tortevo.mobile.analysis.welcome.presenter;

/**
 * The steps of the welcome animation, each reported when the previous one has ended, and the user's skip.
 */
public interface IWelcomeActionListener {
    void onSkipAnimation();

    void onPersonAppeared();

    void musclesLayerCardAction();

    void cardioCardAction();

    void metabolicCardAction();

    void whiteScreenFadeInEndAction();
}
