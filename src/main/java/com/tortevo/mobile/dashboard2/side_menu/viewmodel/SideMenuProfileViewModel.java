/*
 * Stateless type that SideMenuViewModel holds as its profile part.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

public class SideMenuProfileViewModel {
}
