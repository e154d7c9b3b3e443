/*
 * Displays the model built by VirtualClassesUpgradeAdapter and sends button taps to the actions
 * listener. The model decides the texts and whether the button shows; the view only turns null or
 * empty values into hidden or unchanged widgets.
 */
package com.tortevo.mobile.virtual_classes.upgrade.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.upgrade.listeners.IVirtualClassesUpgradeActionsListener
import com.tortevo.mobile.virtual_classes.upgrade.viewmodel.VirtualClassesUpgradeViewModel
import javax.inject.Inject

/** The classes are locked for the user: why, and "upgrade now". */
@ScreenScope
class VirtualClassesUpgradeView @Inject constructor() :
    BaseDataView2<VirtualClassesUpgradeViewModel, IVirtualClassesUpgradeActionsListener>(R.layout.view_virtual_classes_upgrade),
    IVirtualClassesUpgradeView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // The tap goes to onCheckButtonClicked. displayData hides the button when the feature has
        // no upgrade url.
        rootView.findViewById<View>(R.id.vc_upgrade_button).setOnClickListener { actionsListener?.onCheckButtonClicked() }
    }

    override fun displayData(data: VirtualClassesUpgradeViewModel) {
        // The base class gets the data first. The widgets are filled only if the layout already
        // exists; otherwise nothing here runs.
        super.displayData(data)
        val root = rootView ?: return
        root.findViewById<TextView>(R.id.vc_upgrade_title).text = data.title
        root.findViewById<TextView>(R.id.vc_upgrade_text).text = data.text
        root.findViewById<TextView>(R.id.vc_upgrade_additional_text).apply {
            text = data.additionalText.orEmpty()
            // Null or empty additional text hides the line, so no blank gap is left.
            visibility = if (data.additionalText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // isUpgradeVisible comes from the adapter, which sets it true only for a non-empty upgrade
        // url.
        root.findViewById<View>(R.id.vc_upgrade_button).visibility = if (data.isUpgradeVisible) View.VISIBLE else View.GONE
        val logo = root.findViewById<ImageView>(R.id.vc_upgrade_logo)
        // Without a non-empty logo url, the image is left as the layout has it.
        data.logoUrl?.takeIf { it.isNotEmpty() }?.let { PicassoUtils.with(logo.context).load(it).into(logo) }
    }
}
