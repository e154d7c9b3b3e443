/*
 * Checks, under Robolectric, that the rewards widget's generated data binding puts a view model's
 * points text, label and text color onto its views, shows the content rather than the progress
 * view, and routes a tap on the content card to the listener. The layout is inflated through a
 * themed context. The view model and listener are then set, and executePendingBindings applies
 * them at once so the views can be read right after.
 */
package com.tortevo.mobile.rewards.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener;
import com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRewardsBindingTest {

    @Test
    public void showsTheViewModelAndCallsTheListenerOnClick() {
        // The app theme wraps the application context so the layout's theme attributes resolve
        // when it is inflated.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        WidgetRewardsBinding binding = DataBindingUtil.inflate(inflater, R.layout.widget_rewards, null, false);
        // A one-element array serves as a counter the lambda can increment, since a local captured
        // by a lambda must be effectively final.
        int[] selected = {0};
        RewardsWidgetActionsListener listener = () -> selected[0]++;

        // The constructor arguments are positional; the points "1,250", color 0xFF336699 and label
        // "My rewards" are the values read back from the views below.
        binding.setViewModel(new RewardsWidgetViewModel(false, true, false, "1,250", null, null, null, null,
                0xFF336699, "My rewards"));
        binding.setListener(listener);
        // Bindings otherwise run later; without this call the assertions would read the layout
        // before any value was bound.
        binding.executePendingBindings();

        assertEquals("1,250", binding.rewardPoints.getText().toString());
        assertEquals("My rewards", binding.featureLabel.getText().toString());
        assertEquals(0xFF336699, binding.rewardPoints.getCurrentTextColor());
        assertEquals(View.VISIBLE, binding.content.getVisibility());
        assertEquals(View.GONE, binding.progress.getVisibility());

        binding.contentCard.performClick();
        assertEquals(1, selected[0]);
        // Binding the same root again must return this same binding instance, not a new one.
        assertTrue(DataBindingUtil.bind(binding.getRoot()) == binding);
    }
}
