package com.tortevo.mobile.core.usecases

import android.content.Context
import com.tortevo.mobile.BuildConfig
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.start_qa.QaPreferenceField
import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/**
 * Where the backend is: the URL saved in the QA tools' setting if there is one, else BuildConfig.SERVER_URL_BASE,
 * else the app's default (R.string.server_url_base). It is kept in TortevoUrl, which the clients build on.
 */
@ApplicationScope
class TortevoUrlUseCase @Inject constructor(private val context: Context) : ITortevoUrlUseCase {

    override fun getUrlBase(): String = TortevoUrl.getBase()

    override fun setUrlBase(url: String) {
        TortevoUrl.setBase(url)
    }

    override fun updateBaseUrl() {
        val url = QaPreferenceField(context, QaPreferenceField.PREF_KEY_BASE_URL).tryLoad()
            ?: BuildConfig.SERVER_URL_BASE
            ?: context.getString(R.string.server_url_base)
        setUrlBase(url)
    }
}
