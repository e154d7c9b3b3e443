package com.tortevo.mobile.core.widget

/**
 * Selection in a list's action mode: the items that can be picked there keep whether they are selected.
 */
class ActionModeHelper {

    interface IActionModeSelectionState {
        var isActionModeSelected: Boolean
    }
}
