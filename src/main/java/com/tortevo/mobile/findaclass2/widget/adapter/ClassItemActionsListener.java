/*
 * Actions on a class row: selecting it, or adding a reminder.
 */
package com.tortevo.mobile.findaclass2.widget.adapter;

public interface ClassItemActionsListener {
    void onSelect();

    void onAddReminder();
}
