/*
 * Declares no fields or methods, so it holds no state.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create.viewmodel;

public class CreateTemplateViewModel {
}
