package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.tortevo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** One layout of each module: its mapper knows the tag, binds the view to the module's Impl, and rejects a wrong tag. */
    @Test
    public void eachModuleMapperAnswersForItsLayout() {
        Object[][] cases = {
                {new com.tortevo.mobile.DataBinderMapperImpl(), "activity_checkin_access_card",
                        com.tortevo.mobile.databinding.ActivityCheckinAccessCardBindingImpl.class},
                {new com.tortevo.mobile.activity.DataBinderMapperImpl(), "widget_activity",
                        com.tortevo.mobile.activity.databinding.WidgetActivityBindingImpl.class},
                {new com.tortevo.mobile.analysis.DataBinderMapperImpl(), "widget_analysis",
                        com.tortevo.mobile.analysis.databinding.WidgetAnalysisBindingImpl.class},
                {new com.tortevo.mobile.club_feed.DataBinderMapperImpl(), "list_item_club_feed",
                        com.tortevo.mobile.club_feed.databinding.ListItemClubFeedBindingImpl.class},
                {new com.tortevo.mobile.advanced_workouts.DataBinderMapperImpl(), "activity_advanced_edit_exercise",
                        com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedEditExerciseBindingImpl.class},
                {new com.tortevo.mobile.base.DataBinderMapperImpl(), "view_dashboard3_widget_intro",
                        com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBindingImpl.class},
                {new com.tortevo.mobile.challenges2.DataBinderMapperImpl(), "activity_challenge_details_2",
                        com.tortevo.mobile.challenges2.databinding.ActivityChallengeDetails2BindingImpl.class},
                {new com.tortevo.mobile.checkin_history.DataBinderMapperImpl(), "check_in_report_activity",
                        com.tortevo.mobile.checkin_history.databinding.CheckInReportActivityBindingImpl.class},
                {new com.tortevo.mobile.goal_center_2.DataBinderMapperImpl(), "activity_goal_center",
                        com.tortevo.mobile.goal_center_2.databinding.ActivityGoalCenterBindingImpl.class},
                {new com.tortevo.mobile.preventioncourses.DataBinderMapperImpl(), "activity_quiz",
                        com.tortevo.mobile.preventioncourses.databinding.ActivityQuizBindingImpl.class},
                {new com.tortevo.mobile.rewards.DataBinderMapperImpl(), "widget_rewards",
                        com.tortevo.mobile.rewards.databinding.WidgetRewardsBindingImpl.class},
                {new com.tortevo.mobile.support.DataBinderMapperImpl(), "widget_support",
                        com.tortevo.mobile.support.databinding.WidgetSupportBindingImpl.class},
                {new com.tortevo.mobile.virtual_classes.DataBinderMapperImpl(), "activity_virtual_classes_welcome",
                        com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesWelcomeBindingImpl.class},
        };
        for (Object[] c : cases) {
            DataBinderMapper mapper = (DataBinderMapper) c[0];
            String name = (String) c[1];
            int layoutId = layoutId(name);
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
            View root = inflater.inflate(layoutId, null, false);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            assertEquals(name, c[2], binding.getClass());
            assertSame(root, binding.getRoot());
            assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
            assertEquals("viewModel", mapper.convertBrIdToString(lastBrId(mapper, "viewModel")));

            View other = new FrameLayout(inflater.getContext());
            other.setTag("layout/some_other_layout_0");
            try {
                mapper.getDataBinder(null, other, layoutId);
                fail(name + ": a view with another layout's tag was bound");
            } catch (IllegalArgumentException expected) {
                // the mapper checks the root's tag
            }
        }
    }

    /**
     * The check: every layout id in the four committed mappers (the app's and those of analysis,
     * check-in history and club feed) inflates through DataBindingUtil to its binding class.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        DataBinderMapper[] mappers = {
                new com.tortevo.mobile.DataBinderMapperImpl(),
                new com.tortevo.mobile.analysis.DataBinderMapperImpl(),
                new com.tortevo.mobile.checkin_history.DataBinderMapperImpl(),
                new com.tortevo.mobile.club_feed.DataBinderMapperImpl(),
        };
        List<String> failures = new ArrayList<>();
        int walked = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            for (DataBinderMapper mapper : mappers) {
                if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                    continue;
                }
                walked++;
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId,
                            new FrameLayout(inflater.getContext()), false);
                    String expected = mapper.getClass().getPackage().getName() + ".databinding." + camel(name) + "BindingImpl";
                    if (!binding.getClass().getName().equals(expected)) {
                        failures.add(name + " -> " + binding.getClass().getName());
                    }
                    binding.executePendingBindings();
                    assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
                } catch (RuntimeException | Error e) {
                    failures.add(name + ": " + e);
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertEquals(244 + 38 + 11 + 12, walked);
    }

    private static int layoutId(String name) {
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    private static int lastBrId(DataBinderMapper mapper, String name) {
        for (int i = 0; i < 32; i++) {
            if (name.equals(mapper.convertBrIdToString(i))) {
                return i;
            }
        }
        return -1;
    }

    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
