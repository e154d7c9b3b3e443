/*
 * A listener interface for the sign-in-by-link screen that declares no actions.
 */
package com.tortevo.mobile.login.magic_link.presenter;

public interface EGymMagicLoginActionsListener {
}
