/*
 * Immutable inputs for a club class-type view: an optional class type, a personal flag, the club
 * uuid and a start time.
 */
package com.tortevo.mobile.groupx.fragment.activity.presenter

data class ClubClassTypeArguments(val classType: String?,
                                  val isPersonal: Boolean,
                                  val clubUuid: String,
                                  val startTime: Long)
