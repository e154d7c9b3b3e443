package com.tortevo.mobile.core.usecases

import android.content.Context
import com.tortevo.mobile.BuildConfig
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.start_qa.QaPreferenceField
import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/**
 * Where the mobile API is: the URL saved in the QA tools' setting if there is one, else BuildConfig.MOBILE_API_URL,
 * else the backend's base URL. The brand config may set another one later (setMobileApiUrl). It is kept in
 * MobileApiUrl, which the clients build on.
 */
@ApplicationScope
class MobileApiUrlUseCase @Inject constructor(private val context: Context) : IMobileApiUrlUseCase {

    override fun getMobileApiUrl(): String = MobileApiUrl.getBase()

    override fun setMobileApiUrl(url: String) {
        MobileApiUrl.setBase(url)
    }

    override fun updateMobileApiUrl() {
        val url = QaPreferenceField(context, QaPreferenceField.PREF_KEY_MOBILE_API_URL).tryLoad()
            ?: BuildConfig.MOBILE_API_URL
            ?: TortevoUrl.getBase()
        setMobileApiUrl(url)
    }
}
