package com.tortevo.mobile.app_shortcuts.usecase

/**
 * The launcher shortcuts of the app: the dashboard registers them, the screens they open report their use.
 */
interface IAppShortcutUseCase {
    fun registerDynamicShortcuts()
    fun trackShortcutUsed(shortcutId: String)
}
