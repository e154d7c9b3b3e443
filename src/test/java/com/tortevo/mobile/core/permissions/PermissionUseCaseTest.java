/*
 * Exercises PermissionUseCase for fine location under Robolectric. The first execute, with the
 * permission not held, starts a host activity that asks LocationPermissionActivity for a result.
 * The test cancels that request and checks two things: the subscriber got false, and a rationale
 * is now due. It then grants the permission and checks that the next execute reports true.
 */
package com.tortevo.mobile.core.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.location_permission.LocationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fine location permission: asked through the location request screen, its answer reaches the subscribers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUseCaseTest {

    private final TortevoApplication app = TortevoApplication.getInstance();
    /**
     * The use case gets the request screen's intent and a ShadowActivityResult. Through these it
     * starts a host activity that receives the screen's result.
     */
    private final PermissionUseCase useCase = new PermissionUseCase(app, Manifest.permission.ACCESS_FINE_LOCATION,
            LocationPermissionActivity.createIntent(app), new ShadowActivityResult(app));
    private final List<Boolean> answers = new ArrayList<>();

    @Test
    public void aRefusalIsToldAndExplainedThenAGrantIsToldAtOnce() {
        UseCaseObserver<Boolean> observer = new UseCaseObserver<Boolean>() {
            @Override
            public void onData(Boolean granted) {
                answers.add(granted);
            }
        };
        // The test subscribes before it executes, so the first answer reaches the list.
        useCase.subscribe(observer, 0);
        useCase.execute(0);

        Intent shadow = shadowOf(app).getNextStartedActivity();
        // Robolectric only records the started intent, so the host activity is built from it here.
        // Once set up, the host issues the request for a result.
        Activity host = Robolectric.buildActivity(ShadowActivityResult.ShadowActivity.class, shadow).setup().get();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LocationPermissionActivity.class.getName(), request.getComponent().getClassName());
        // RESULT_CANCELED plays a refusal. Idling the main looper lets that answer reach the
        // observer.
        shadowOf(host).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), answers);
        // After a refusal, the use case reports that a rationale should be shown before asking
        // again.
        assertTrue(useCase.shouldShowRequestPermissionRationale());

        // The permission is granted directly on the application, so the next execute finds it held
        // and answers true.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        useCase.execute(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true), answers);
    }
}
