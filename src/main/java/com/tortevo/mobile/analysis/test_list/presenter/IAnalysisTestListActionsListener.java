package com.tortevo.mobile.analysis.test_list.presenter;

import com.tortevo.mobile.analysis.client.dto.AnalysisExercise;

/**
 * What the strength test list's user does: starts a new test, taps a tested exercise; and where the first row with a
 * progress arrow lies on the screen (for the track-progress tooltip).
 */
public interface IAnalysisTestListActionsListener {
    void onConductNewTestClick();

    void onExerciseClick(AnalysisExercise exercise);

    void onTrackProgressViewMeasured(float startX, float startY, float width, float height);
}
