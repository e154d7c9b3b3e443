package com.tortevo.mobile.record_workout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.databinding.ActivityRecordWorkoutBinding;
import com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener;
import com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;

/**
 * The "record workout" screen (Features' record workout feature): the ways to log a workout. Recording manually
 * opens the workouts list, where a workout is added. The eGym account part (open the eGym app, create or link an
 * account) and the X-Capture entry stay hidden: the eGym linking and the camera flow are not part of this build.
 */
public class RecordWorkoutActivity extends BaseActivity implements IRecordWorkoutActionsListener {

    private ActivityRecordWorkoutBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, RecordWorkoutActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_workout, null, false);
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecordWorkoutViewModel viewModel = new RecordWorkoutViewModel();
        viewModel.setEgymLayoutVisible(false);
        viewModel.setXCaptureButtonVisible(false);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        binding.executePendingBindings();
    }

    @Override
    public void onRecordManuallyClicked() {
        startActivity(WorkoutsActivity.createIntent(this));
    }

    @Override
    public void onXCaptureClicked() {
        // Hidden (see the class comment).
    }

    @Override
    public void onCreateAccountClicked() {
        // Hidden (see the class comment).
    }

    @Override
    public void onLinkAccountClicked() {
        // Hidden (see the class comment).
    }

    @Override
    public void onOpenEgymClicked() {
        // Hidden (see the class comment).
    }

    @Override
    public void onLearnMoreClicked() {
        // Hidden (see the class comment).
    }
}
