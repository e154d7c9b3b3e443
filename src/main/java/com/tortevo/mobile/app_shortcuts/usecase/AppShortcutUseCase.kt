package com.tortevo.mobile.app_shortcuts.usecase

import android.content.Context
import android.content.pm.ShortcutManager
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import javax.inject.Inject

/**
 * Registers one launcher shortcut for each of the user's first dashboard features that opens a screen,
 * and tells the launcher when one of them is used.
 */
class AppShortcutUseCase @Inject constructor(
    private val context: Context,
    private val featuresRepository: FeaturesRepository
) : IAppShortcutUseCase {

    override fun registerDynamicShortcuts() {
        val max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context).coerceAtLeast(1)
        val shortcuts = featuresRepository.loadForDashboard().mapNotNull { feature ->
            val title = feature.title()
            val intent = FeatureIntentHelper.getIntent(context, feature.type(), feature.id())
            if (title.isNullOrEmpty() || intent == null) {
                null
            } else {
                if (intent.action == null) {
                    intent.action = android.content.Intent.ACTION_VIEW
                }
                // a shortcut keeps its intent's extras in a PersistableBundle, which holds no list: without the
                // connected apps' filter (empty here) all apps show
                intent.removeExtra(ConnectedAppsActivity.EXTRA_APPS_FILTER)
                ShortcutInfoCompat.Builder(context, feature.id()).setShortLabel(title).setIntent(intent).build()
            }
        }.take(max)
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
    }

    override fun trackShortcutUsed(shortcutId: String) {
        context.getSystemService(ShortcutManager::class.java)?.reportShortcutUsed(shortcutId)
    }
}
