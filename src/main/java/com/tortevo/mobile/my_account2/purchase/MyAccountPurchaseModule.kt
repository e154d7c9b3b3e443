/*
 * Provides the purchase screen's objects for Dagger within the screen scope. The data adapter is
 * one scoped instance, so the activity that injects it and the presenter built here share it.
 * providePresenter builds the presenter from these parts: the session from the activity's intent
 * and a preference holding the member's account info. It also gets a purchase use case over the My
 * Account client, an OAuth helper bound to the activity, the My Account feature when it has the
 * canonical type, and a launcher for the add-card page.
 */
package com.tortevo.mobile.my_account2.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.oauth.extensions.MyAccountOauthExtension
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapter
import com.tortevo.mobile.my_account2.purchase.presenter.MyAccountPurchasePresenter
import com.tortevo.mobile.my_account2.purchase.usecase.MyAccountPurchaseUseCase

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

/** Buy sessions' graph: the presenter on the purchase use case, the member's cards, the add-card page. */
@Module
class MyAccountPurchaseModule : BaseActivityFeatureModule<MyAccountPurchaseActivity>() {

    @Provides
    @ScreenScope
    fun provideAdapter(): MyAccountPurchaseDataAdapter = MyAccountPurchaseDataAdapter()

    @Provides
    @ScreenScope
    fun providePresenter(
        activity: MyAccountPurchaseActivity,
        adapter: MyAccountPurchaseDataAdapter,
        context: Context,
        mapper: ObjectMapper,
        scope: CoroutineScope,
        networkInfoUseCase: INetworkInfoUseCase,
        client: MyAccountClient,
        errorView: NetworkingErrorView,
        progress: Progressing,
        featuresRepository: IFeaturesRepository,
        shadowActivityResult: ShadowActivityResult,
        analyticsTracker: AnalyticsTracker
    ): MyAccountPurchasePresenter {
        // Kept in the profile preferences under PREF_MY_ACCOUNT_INFO and turned into MyAccountInfo
        // by the injected Jackson mapper.
        val info: IPreference<MyAccountInfo> = Preference(PreferenceUtils.getProfilePreferences(context),
            "PREF_MY_ACCOUNT_INFO", ObjectMapperAdapter(mapper, object : TypeReference<MyAccountInfo>() {}), null)
        // Opens the add-card page through ShadowActivityResult. The String model is parsed as a
        // URI and opened with ACTION_VIEW. The Boolean result is true only for RESULT_OK, so a
        // back press, which gives RESULT_CANCELED, yields false.
        val addCard = object : ActivityResultUseCase<String, Boolean>(ADD_PAYMENT_METHOD, shadowActivityResult) {
            override fun convertModelToIntent(model: String?): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(model))
            override fun convertResult(activityResult: ShadowActivityResult.ActivityResult): Boolean =
                activityResult.resultCode == android.app.Activity.RESULT_OK
        }
        // The activity serves as the presenter's view and navigation. The as? cast passes null
        // unless the MY_ACCOUNT2 feature found is an IMyAccountCanonicalFeature.
        return MyAccountPurchasePresenter(adapter, activity.session, info,
            MyAccountPurchaseUseCase(scope, networkInfoUseCase, client), errorView, progress,
            MyAccountOauthExtension(activity), activity,
            featuresRepository.findFeatureById(FeatureType.MY_ACCOUNT2) as? IMyAccountCanonicalFeature,
            addCard, analyticsTracker)
    }

    companion object {
        /**
         * Key handed to the add-card ActivityResultUseCase together with ShadowActivityResult.
         */
        const val ADD_PAYMENT_METHOD = "myAccountAddPaymentMethod"
    }
}
