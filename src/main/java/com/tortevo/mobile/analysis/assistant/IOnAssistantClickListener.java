/*
 * Single callback for a tap on the assistant, which the cardio screen's action listener extends.
 */
package com.tortevo.mobile.analysis.assistant;

public interface IOnAssistantClickListener {
    void onAssistantClick();
}
