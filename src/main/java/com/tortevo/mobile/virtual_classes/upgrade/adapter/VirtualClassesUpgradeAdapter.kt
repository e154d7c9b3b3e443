/*
 * Builds the upgrade view model from the feature's settings and hands it to
 * VirtualClassesUpgradeView through the Adapter base. The data type is Unit, so the model depends
 * only on the feature and the app's strings.
 */
package com.tortevo.mobile.virtual_classes.upgrade.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.feature.IVirtualClassesFeature
import com.tortevo.mobile.virtual_classes.upgrade.view.VirtualClassesUpgradeView
import com.tortevo.mobile.virtual_classes.upgrade.viewmodel.VirtualClassesUpgradeViewModel
import javax.inject.Inject

/** Shows why the classes are locked (the feature's "not eligible" texts and logo) and "upgrade now" when possible. */
class VirtualClassesUpgradeAdapter @Inject constructor(
    view: VirtualClassesUpgradeView,
    private val context: Context,
    private val feature: IVirtualClassesFeature
) : Adapter<Unit, VirtualClassesUpgradeViewModel>(view) {

    /**
     * The title and text fall back to the app's strings when the feature gives null or empty
     * values. The additional text and logo pass through unchanged, and the button shows only with
     * a non-empty upgrade url.
     */
    override fun getViewModel(data: Unit?) = VirtualClassesUpgradeViewModel(
        title = feature.lockedNotEligibleTitle()?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.virtual_classes_locked_title),
        text = feature.lockedNotEligibleText()?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.virtual_classes_locked_text),
        additionalText = feature.lockedNotEligibleTextAdditional(),
        logoUrl = feature.lockedNotEligibleLogoUrl(),
        isUpgradeVisible = !feature.upgradeButtonUrl().isNullOrEmpty()
    )
}
