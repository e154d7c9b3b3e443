package com.tortevo.mobile.start.ui;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;

/**
 * A screen the app is entered by. On creation it loads the brand's description (BrandDynamicFeatureTask) and
 * tells the subclass when loading starts and when it has finished. A failed load with an earlier description on
 * the device is an "error state" the screen can go on with; without one the subclass shows showErrorDialog,
 * whose "retry" loads again.
 */
public abstract class AbstractEntryActivity extends BaseActivity {

    protected final EventBusListener brandFeatureListener = new BrandDynamicFeatureTask.Listener() {
        @Override
        public void onEventMainThread(BrandDynamicFeatureTask.StartedEvent event) {
            brandFeatureTaskStarted();
        }

        @Override
        public void onEventMainThread(BrandDynamicFeatureTask.FinishedEvent event) {
            eventBusManagerRemoveSticky(event);
            boolean loadedBefore = new ConfigDAO(AbstractEntryActivity.this).isBrandFeaturesLoaded();
            boolean errorState = event.getTaskExecutionResult() != TaskExecutionResult.SUCCESS && loadedBefore;
            brandFeatureTaskFinished(event, errorState);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBrandFeatures();
    }

    protected void loadBrandFeatures() {
        TaskLauncher.initTask(this, new BrandDynamicFeatureTask(), false).launch();
    }

    protected abstract void brandFeatureTaskStarted();

    protected abstract void brandFeatureTaskFinished(BrandDynamicFeatureTask.FinishedEvent event, boolean errorState);

    /**
     * Tells that the brand could not be loaded, offering to try again.
     */
    protected void showErrorDialog() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.start_brand_load_failed)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (dialog, which) ->
                        TaskLauncher.initTask(this, new BrandDynamicFeatureTask(), true).launch())
                .show();
    }

    private void eventBusManagerRemoveSticky(Object event) {
        com.tortevo.mobile.core.task.EventBusManager.getInstance().removeStickyEvent(event);
    }
}
