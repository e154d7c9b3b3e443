/*
 * Declares no members, so implementing it adds no calls.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm.listeners;

public interface IAdvancedHrmDetailsActionsListener {
}
