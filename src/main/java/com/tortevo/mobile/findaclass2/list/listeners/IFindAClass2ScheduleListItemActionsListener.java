/*
 * Reports a tap on a schedule row; since the call carries no argument, the receiver must already
 * know which schedule the row holds.
 */
package com.tortevo.mobile.findaclass2.list.listeners;

public interface IFindAClass2ScheduleListItemActionsListener {
    void onScheduleClick();
}
