package com.tortevo.mobile.locations

/**
 * Why the locations screen is shown, and so which clubs it lists.
 */
enum class Flow {
    ALL_LOCATIONS,
    LOCATIONS_FOR_REWARD,
    LOCATIONS_FOR_EARN_RULE,
    LOCATIONS_FOR_FIND_CLASS_LIST,
    LOCATIONS_FOR_FIND_CLASS_FILTER,
    LOCATIONS_FOR_GUEST_PASS
}
