/*
 * Joins a feed user's first and last names with one space.
 */
package com.tortevo.mobile.club_feed.extentions

import com.tortevo.mobile.club_feed.model.SocialFeedUser

fun SocialFeedUser.fullName() = "$firstName $lastName"
