/*
 * Hosts the check-in access card screen and acts as its navigation target. After base setup,
 * onCreate shows an up button and takes the action bar title from the feature with id
 * "checkinAccessCard" when it has one. It then tints the system bars with the branding action bar
 * colour and white. Each navigation call becomes a startActivity with an intent from the injected
 * factory, and createIntent is how other screens open this one.
 */
package com.tortevo.mobile.checkin_access_card

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.checkin_access_card.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardPresenter
import com.tortevo.mobile.checkin_access_card.view.CheckinAccessCardView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.AndroidInjection

import javax.inject.Inject

class CheckinAccessCardActivity : MVPActivityBase2<CheckinAccessCardView, CheckinAccessCardPresenter>(), CheckinAccessCardNavigation {

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    @Inject
    lateinit var featureRepo: IFeaturesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the feature or its title is missing, the action bar keeps whatever title it already
        // had.
        featureRepo.findFeatureById("checkinAccessCard")?.title()?.let { title ->
            supportActionBar?.setTitle(title)
        }
        setSystemBarsColors(
            BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            Color.WHITE
        )
    }

    /**
     * Returning null gives this screen no analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Field injection happens here, so intentsFactory and featureRepo hold no value until this has
     * run.
     */
    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }


    override fun goToPrivacyPolicy() {
        startActivity(intentsFactory.privacyPolicyActivityIntent())
    }

    override fun goToQrCode(barcode: String) {
        // The barcode string is always shown full screen as a QR code, whatever its content.
        startActivity(intentsFactory.fullScreenBarcodeIntent(barcode, BarcodeFormat.QR_CODE))
    }

    override fun openEmailClient(email: String) {
        // sendEmail can yield null, in which case nothing is started; subject and body are passed
        // empty.
        AppUtils.sendEmail(this, email, "", "")?.let { intent ->
            startActivity(intent)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CheckinAccessCardActivity::class.java)
        }
    }

}
