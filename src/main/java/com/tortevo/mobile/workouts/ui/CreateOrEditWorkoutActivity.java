/*
 * Adds or edits a hand-entered workout. One EditWorkoutParameters object is read from the intent
 * or created fresh. select() and save() then mutate it, and the save thread sends it. Categories
 * come from the workouts client on a background thread and are drawn as tappable rows. Saving
 * parses and checks the inputs, then saves on another thread. On success it launches a
 * LoadWorkoutsTask and finishes with RESULT_OK. On failure it shows a toast and stays open.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.databinding.ListItemChooseWorkoutTypeBinding;
import com.tortevo.mobile.workouts.categories.model.Category;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.task.LoadWorkoutsTask;
import com.tortevo.mobile.workouts.workout_type.viewmodel.ChooseWorkoutCategoryViewModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Adds a workout entered by hand, or edits one (its parameters given): its category (the server's enabled ones; a new
 * workout starts with the default one), duration in minutes, calories and distance.
 */
public class CreateOrEditWorkoutActivity extends BaseActivity {

    /**
     * createIntent stores the parameters under this key, and onCreate reads them back with
     * getSerializableExtra.
     */
    static final String EXTRA_PARAMETERS = "parameters";

    private EditText durationInput;
    private EditText caloriesInput;
    private EditText distanceInput;
    private TextView categoryView;
    /**
     * Never null once onCreate has run. It is the single object that category taps and save()
     * write into before it is sent.
     */
    private EditWorkoutParameters parameters;

    /**
     * Null parameters select add mode: onCreate then picks the add_workout title and fills in
     * fresh parameters.
     */
    public static Intent createIntent(Context context, @Nullable EditWorkoutParameters parameters) {
        return new Intent(context, CreateOrEditWorkoutActivity.class).putExtra(EXTRA_PARAMETERS, parameters);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_create_or_edit_workout);
        durationInput = findViewById(R.id.et_workout_duration);
        caloriesInput = findViewById(R.id.et_workout_calories);
        distanceInput = findViewById(R.id.et_workout_distance);
        categoryView = findViewById(R.id.tv_workout_category);
        // Read before the title is set, because the title depends on whether parameters were
        // passed.
        parameters = (EditWorkoutParameters) getIntent().getSerializableExtra(EXTRA_PARAMETERS);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(parameters == null ? R.string.add_workout : R.string.edit_workout);
        }
        // A new workout is stamped with the current time and the device's time zone id. Its
        // distance unit is KM, so a typed distance is stored as kilometres.
        if (parameters == null) {
            parameters = new EditWorkoutParameters();
            parameters.setTimestamp(System.currentTimeMillis());
            parameters.setTimeZoneId(TimeZone.getDefault().getID());
            parameters.setMetric(DistanceMetric.KM);
        } else {
            durationInput.setText(String.valueOf(parameters.getDuration()));
            caloriesInput.setText(String.valueOf(parameters.getCalories()));
            if (parameters.getDistance() != null) {
                // Locale.US makes the decimal separator a dot, which Double.parseDouble in save()
                // accepts back. For example, 5.0 is shown as "5.00" whatever the device locale.
                distanceInput.setText(String.format(Locale.US, "%.2f", parameters.getDistance()));
            }
        }
        findViewById(R.id.btn_save_workout).setOnClickListener(v -> save());
        // Runs after the views and the save listener are set, so the category rows can fill in
        // whenever the load finishes.
        loadCategories();
    }

    private void loadCategories() {
        TortevoApplication app = TortevoApplication.getInstance();
        // The network call runs on a plain thread. Results and errors go back through
        // runOnUiThread because only the UI thread may touch views. On any exception no rows
        // appear, and a categoryId of 0 stays, which save() rejects.
        new Thread(() -> {
            try {
                List<Category> categories = TortevoApplication.getComponent().workoutsClient()
                        .loadCategories(app.getLastUsedUserCredentials());
                runOnUiThread(() -> showCategories(categories));
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, R.string.error_general, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private void showCategories(List<Category> categories) {
        ViewGroup list = findViewById(R.id.ll_workout_categories);
        for (Category category : categories) {
            // This preselects the stored category, or the default one when none is set yet (id 0).
            // If several categories match, the last one in the list ends up shown.
            if (category.getId() == parameters.getCategoryId()
                    || (parameters.getCategoryId() == 0 && category.isDefaultCategory())) {
                select(category);
            }
            if (category.isEnabled()) {
                ChooseWorkoutCategoryViewModel viewModel = new ChooseWorkoutCategoryViewModel();
                viewModel.setTitle(category.getLocalizedName(this));
                // Inflating with attach set to true adds each row to the list as it is built.
                ListItemChooseWorkoutTypeBinding row = ListItemChooseWorkoutTypeBinding.inflate(getLayoutInflater(), list, true);
                row.setViewModel(viewModel);
                row.setListener(() -> select(category));
                // Applies the title binding now rather than waiting for the next frame.
                row.executePendingBindings();
            }
        }
    }

    /**
     * Keeps the id in parameters and the visible label in step. Both the preselection and row taps
     * go through this method.
     */
    private void select(Category category) {
        parameters.setCategoryId(category.getId());
        categoryView.setText(category.getLocalizedName(this));
    }

    private void save() {
        try {
            // Fields parsed before a NumberFormatException stay set on parameters. An empty or
            // non-integer duration or calories value, such as "12.5", ends here with a toast.
            parameters.setDuration(Integer.parseInt(durationInput.getText().toString().trim()));
            parameters.setCalories(Integer.parseInt(caloriesInput.getText().toString().trim()));
            String distance = distanceInput.getText().toString().trim();
            // A blank distance is stored as null, meaning no distance. Text such as "abc" throws
            // and is caught below.
            parameters.setDistance(distance.isEmpty() ? null : Double.parseDouble(distance));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.workout_values_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // Rejects a duration of 0 or less, or a missing category (id 0). Calories and distance are
        // not range-checked.
        if (parameters.getDuration() <= 0 || parameters.getCategoryId() == 0) {
            Toast.makeText(this, R.string.workout_values_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress indicator is shown before the save thread starts and hidden in the UI
        // callback, whichever way the save ended.
        showProgress();
        TortevoApplication app = TortevoApplication.getInstance();
        new Thread(() -> {
            boolean saved;
            try {
                TortevoApplication.getComponent().workoutsClient()
                        .saveWorkout(app.getLastUsedUserCredentials(), parameters);
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            // Copies the result into an effectively final local so the runOnUiThread lambda can
            // capture it.
            boolean success = saved;
            runOnUiThread(() -> {
                hideProgress();
                if (success) {
                    // On success this launches a LoadWorkoutsTask (SINGLE interval filter, ALL
                    // sources) before closing.
                    TaskLauncher.initTask(app, new LoadWorkoutsTask(WorkoutsParameters.IntervalFilter.SINGLE,
                            WorkoutsParameters.SourceFilter.ALL, true), true).launch();
                    // The result is set before finish() so the calling screen receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(this, R.string.workout_save_failed, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
