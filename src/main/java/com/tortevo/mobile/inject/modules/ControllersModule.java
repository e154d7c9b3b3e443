/*
 * Binds the force-update and unauthorized controllers to IController, telling them apart only by
 * @Named keys.
 */
package com.tortevo.mobile.inject.modules;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.force_update.ForceUpdateController;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;

/**
 * The controllers every ActivityBase2 screen has.
 */
@Module
public interface ControllersModule {

    String FORCE_UPDATE = "forceUpdateController";
    String UN_AUTHORIZED = "unAuthorizedController";

    @Binds
    @Named(FORCE_UPDATE)
    IController bindForceUpdateController(ForceUpdateController controller);

    @Binds
    @Named(UN_AUTHORIZED)
    IController bindUnAuthorizedController(UnAuthorizedController controller);
}
