/*
 * Shows one notification through its presenter and carries out the presenter's navigation. The
 * arguments travel as a parcelable extra: createIntent writes it and argumentsFrom reads it, and
 * NotificationPreviewModule calls argumentsFrom during injection. Both navigation paths finish the
 * activity, so back does not return to the preview.
 */
package com.tortevo.mobile.notification_preview

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.launch.LaunchActivity
import com.tortevo.mobile.notification_preview.navigation.INotificationPreviewNavigation
import com.tortevo.mobile.notification_preview.presenter.NotificationPreviewPresenter
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView
import dagger.android.AndroidInjection

/** A push message in full, opened by tapping its system notification or a row of the notification center. */
class NotificationPreviewActivity : MVPActivityBase2<NotificationPreviewView, NotificationPreviewPresenter>(),
    INotificationPreviewNavigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String = "Notification Preview"

    override fun goToFeature(featureType: String, featureId: String?): Boolean {
        // A null intent means the app has no screen for this feature, so the method returns false
        // and the activity stays open, leaving the fallback to the caller.
        val intent = FeatureIntentHelper.getIntent(this, featureType, featureId) ?: return false
        startActivity(intent)
        finish()
        return true
    }

    override fun goToApp() {
        startActivity(Intent(this, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    companion object {
        const val EXTRA_ARGUMENTS = "com.tortevo.mobile.extra.NOTIFICATION_PREVIEW_ARGUMENTS"

        @JvmStatic
        fun createIntent(context: Context, arguments: NotificationPreviewArguments): Intent =
            Intent(context, NotificationPreviewActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)

        /**
         * Throws if the extra is missing, so the screen can be opened only through createIntent or
         * an intent that uses the same key.
         */
        fun argumentsFrom(intent: Intent): NotificationPreviewArguments =
            requireNotNull(intent.getParcelableExtra(EXTRA_ARGUMENTS))
    }
}
