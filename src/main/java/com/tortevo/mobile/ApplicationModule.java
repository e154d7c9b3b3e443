package com.tortevo.mobile;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.AppStateListener;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The application itself for the graph: the TortevoApplication (as Application and Context), its app state
 * listener, and whether it runs under a unit test (the build's tests set tortevo.unitTest; the start runs the app
 * under Robolectric as a device runs it) or an instrumentation test.
 */
@Module
public class ApplicationModule {

    public static final String IS_UNIT_TEST = "isUnitTest";
    public static final String IS_INSTRUMENTATION_TEST = "isInstrumentationTest";

    private final TortevoApplication application;
    private final AppStateListener appStateListener;

    public ApplicationModule(TortevoApplication application, AppStateListener appStateListener) {
        this.application = application;
        this.appStateListener = appStateListener;
    }

    @Provides
    TortevoApplication provideTortevoApplication() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    AppStateListener provideAppStateListener() {
        return appStateListener;
    }

    @Provides
    @Named(IS_UNIT_TEST)
    boolean provideIsUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT) && Boolean.getBoolean("tortevo.unitTest");
    }

    @Provides
    @Named(IS_INSTRUMENTATION_TEST)
    boolean provideIsInstrumentationTest() {
        try {
            Class.forName("androidx.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
