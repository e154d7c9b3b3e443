/*
 * Shows a notification preview screen through a data-binding layout. Setup hides the action button
 * and loads the toolbar logo. Each displayData call then sets the icon padding, button text and
 * HTML message. The button becomes visible only after its text is set and a ButtonLayoutListener
 * is attached to its view tree observer, so initViewComponents must run before displayData. The
 * logo load uses either the network or the cache alone, depending on current connectivity, and
 * falls back to a default drawable.
 */
package com.tortevo.mobile.notification_preview.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.Button
import androidx.core.text.HtmlCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.dashboard.usecases.IDashboardLogoUseCase
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel

@ScreenScope
class NotificationPreviewView(private val dashboardLogoUseCase: IDashboardLogoUseCase,
                              private val networkInfoUseCase: INetworkInfoUseCase)
    : DataBindingView<ActivityNotificationPreviewBinding, NotificationPreviewViewModel, INotificationPreviewActionListener>(
        R.layout.activity_notification_preview), INotificationPreviewView {

    override fun displayData(data: NotificationPreviewViewModel) {
        // Runs the base DataBindingView handling before the screen-specific changes below.
        super.displayData(data)
        // Uses one padding value on all four relative sides, so the icon stays centred in its
        // view.
        binding.iconNotificationPreview.setPaddingRelative(data.iconPadding, data.iconPadding, data.iconPadding, data.iconPadding)
        binding.btnGoToAppFromNotificationPreviewScreen.apply {
            text = data.buttonText
            // The listener is registered before setVisible, so it is in place for the layout pass
            // that showing the button triggers; it receives this view and the data as well as the
            // button and its observer.
            viewTreeObserver.addOnGlobalLayoutListener(ButtonLayoutListener(this, viewTreeObserver, this@apply, this@NotificationPreviewView, data))
            setVisible()
        }
        binding.tvNotificationText.apply {
            // Legacy mode turns the message markup into styled spans; the LinkMovementMethod set
            // next makes any link spans tappable.
            text = HtmlCompat.fromHtml(data.messageText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initViewComponents(context: Context?, parent: ViewGroup?, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        // Hidden at setup and shown again only in displayData, so the button never appears without
        // its text.
        binding.btnGoToAppFromNotificationPreviewScreen.setGone()
        setDashboardLogo()
    }

    /**
     * True when the button's text wraps onto two or more lines; before layout, lineCount is 0, so
     * this returns false.
     */
    internal fun textDoesNotFitToButton(btn: Button) = btn.lineCount > 1

    private fun setDashboardLogo(){
        // When online, the logo is fetched without disk caching; when offline, only the cache is
        // read, and a cache miss shows the default logo.
        PicassoUtils.with(viewContext).load(dashboardLogoUseCase.customDashboardLogoUrl)
                .placeholder(dashboardLogoUseCase.defaultDashboardLogo)
                .diskCacheStrategy(if (networkInfoUseCase.isConnectedToNetwork) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
                .onlyRetrieveFromCache(!networkInfoUseCase.isConnectedToNetwork)
                .error(dashboardLogoUseCase.defaultDashboardLogo)
                .into(binding.toolbarWithLogoLayout.dashboardLogo)
    }
}
