package com.tortevo.mobile.analysis.assistant

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper

/** Opens the target of an assistant message's link: a feature of the app by its id or type, else the link itself. */
object AssistantActionsRouter {

    fun routeByAction(context: Context, action: String) {
        val intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(context, action)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(action))
        context.startActivity(intent)
    }
}
