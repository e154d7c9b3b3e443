// Stand-in for the app's backend (not available): the list of areas the server serves.
package com.tortevo.standin;

import com.tortevo.standin.workouts.WorkoutsArea;
import com.tortevo.standin.checkin.CheckinArea;
import com.tortevo.standin.brand.BrandArea;
import com.tortevo.standin.feed.FeedArea;
import com.tortevo.standin.profile.ProfileArea;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.dashboard.DashboardArea;

import java.util.List;

/**
 * Every area of the stand-in backend. A part adds its area here (one line).
 */
final class Areas {

    static final List<Area> ALL = List.of(
            new BrandArea(),
            new com.tortevo.standin.classes.ClassesArea(),
            new com.tortevo.standin.courses.CoursesArea(),
            new ProfileArea(),
            new SignInArea(),
            new WorkoutsArea(),
            new com.tortevo.standin.workouts.WorkoutIntervalsArea(),
            new DashboardArea(),
            new com.tortevo.standin.analysis.AnalysisArea(),
            new FeedArea(),
            new CheckinArea(),
            new com.tortevo.standin.activity.ActivityArea(),
            new com.tortevo.standin.account.AccountArea(),
            new com.tortevo.standin.rewards.RewardsArea(),
            new com.tortevo.standin.news.NewsArea(),
            new com.tortevo.standin.goals.GoalsArea(),
            new com.tortevo.standin.virtualclasses.VirtualClassesArea(),
            new com.tortevo.standin.challenges.ChallengesArea(),
            new com.tortevo.standin.adoption.AdoptionArea()
    );

    private Areas() {
    }
}
