package com.tortevo.mobile.connected_apps.shealth.model

import com.tortevo.mobile.dynamic_features.model.SHealthConfig

/** Whether the brand lets members connect Samsung Health: it does when its settings carry an S Health block. */
enum class SHealthPermission {
    ALLOWED,
    NOT_ALLOWED;

    companion object {
        fun byBrandSettings(config: SHealthConfig?): SHealthPermission = if (config != null) ALLOWED else NOT_ALLOWED
    }
}
