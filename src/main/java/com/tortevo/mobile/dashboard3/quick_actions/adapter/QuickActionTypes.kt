package com.tortevo.mobile.dashboard3.quick_actions.adapter

// The quick action types the app has its own title and icon for.
const val QUICK_ACTION_TYPE_BRAND_STORE = "shops"
const val QUICK_ACTION_TYPE_EVENTS = "events"
const val QUICK_ACTION_TYPE_PROGRESS = "progress"
const val QUICK_ACTION_TYPE_CHALLENGES = "challenges"
