/*
 * Renders one notification row. displayData clears the old icon, applies the view model's padding
 * on all four sides, and turns the message HTML into styled text with tappable links. It then
 * hands the data to the base class.
 */
package com.tortevo.mobile.notificationcenter.view

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ListItemNotificationBinding
import com.tortevo.mobile.notificationcenter.listeners.INotificationCenterItemListener
import com.tortevo.mobile.notificationcenter.viewmodel.NotificationViewModel

class NotificationItemView : DataBindingView<ListItemNotificationBinding, NotificationViewModel, INotificationCenterItemListener>
    (R.layout.list_item_notification) {

    public override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // Clips the icon's content to the view's outline, so the image follows the outline shape
        // instead of drawing past it.
        binding.notificationIcon.clipToOutline = true
    }

    public override fun displayData(data: NotificationViewModel) {
        // Clearing the drawable first means an icon left over from earlier data is never shown for
        // this item.
        binding.notificationIcon.setImageDrawable(null)
        binding.notificationIcon.setPaddingRelative(data.iconPadding,
                data.iconPadding, data.iconPadding, data.iconPadding)
        binding.notificationMessage.text = HtmlCompat.fromHtml(data.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod, links in the HTML are drawn but do nothing when tapped.
        binding.notificationMessage.movementMethod = LinkMovementMethod.getInstance()

        super.displayData(data)
    }
}
