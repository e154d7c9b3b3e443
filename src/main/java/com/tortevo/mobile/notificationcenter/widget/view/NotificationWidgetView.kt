/*
 * Shows a notification card and a permission request card, and animates between them as new view
 * models arrive. displayData binds the padding and the HTML description. It then compares the new
 * visibility flags with the ones remembered from the previous call and picks a single transition.
 * On the first call it only makes a card visible, with no animation.
 * showNotificationPermissionRequest opens a dialog whose positive button forwards to the
 * listener's onOpenSettings.
 */
package com.tortevo.mobile.notificationcenter.widget.view

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.AnimationUtils
import com.tortevo.mobile.databinding.WidgetNotificationBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notificationcenter.widget.listener.INotificationWidgetActionsListener
import com.tortevo.mobile.notificationcenter.widget.viewmodel.NotificationWidgetViewModel

@ScreenScope
class NotificationWidgetView : DataBindingView<WidgetNotificationBinding, NotificationWidgetViewModel,
        INotificationWidgetActionsListener>(R.layout.widget_notification), INotificationWidgetView {

    /**
     * True only until the first displayData call finishes, so the initial state appears without
     * animation.
     */
    private var isFirstLaunch = true
    /**
     * Flags saved from the previous displayData call, used to tell which card changed.
     */
    private var wasNotificationVisible = false
    private var wasRequestVisible = false

    public override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.notificationIcon.clipToOutline = true
    }

    public override fun displayData(data: NotificationWidgetViewModel) {
        super.displayData(data)

        binding.notificationIcon.setPaddingRelative(data.iconPadding,
                data.iconPadding, data.iconPadding, data.iconPadding)
        binding.notificationDescription.text = HtmlCompat.fromHtml(data.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.notificationDescription.movementMethod = LinkMovementMethod.getInstance()

        // Only the first matching branch runs. A change to the notification card is checked before
        // a change to the request card, so when both flip, the notification branches also hide or
        // show the request card. Example: the previous call had notification false and request
        // true, and the new data has notification true. The request card is then hidden with an
        // animation and the notification card expands.
        if(isFirstLaunch && data.isNotificationVisible) {
            binding.notificationCard.setVisible()
        } else if (isFirstLaunch && data.isRequestVisible) {
            binding.requestCard.setVisible()
        } else if(wasNotificationVisible != data.isNotificationVisible && data.isNotificationVisible){
            if(wasRequestVisible) binding.requestCard.animatedHide()
            AnimationUtils.expand(binding.notificationCard)
        } else if(wasNotificationVisible != data.isNotificationVisible){
            if(data.isRequestVisible) binding.requestCard.animatedShow()
            AnimationUtils.collapse(binding.notificationCard)
        } else if(wasRequestVisible != data.isRequestVisible && data.isRequestVisible){
            AnimationUtils.expand(binding.requestCard)
        } else if (wasRequestVisible != data.isRequestVisible) AnimationUtils.collapse(binding.requestCard)

        // Must come after the branch chain, so the next call compares against this call's values.
        isFirstLaunch = false
        wasNotificationVisible = data.isNotificationVisible
        wasRequestVisible = data.isRequestVisible
    }

    override fun showNotificationPermissionRequest() {
        // The dialog's negative button just cancels it. Only the positive button reaches the
        // listener.
        AlertDialogHelper.create(viewContext, R.string.turn_on_notifications, R.string.phone_notifications_are_muted)
                .setNegativeCancelDismissButton().setPositiveButton(R.string.open_settings,
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                actionsListener.onOpenSettings()
                            }
                        })
                .show()
    }
}
