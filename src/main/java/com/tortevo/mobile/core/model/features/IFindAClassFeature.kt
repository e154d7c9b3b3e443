package com.tortevo.mobile.core.model.features

/**
 * The "findAClass" and "findAClassPT" features (the club's class schedule, or its personal training schedule):
 * classType is the type of classes the schedule is narrowed to (null: all the club's classes).
 */
interface IFindAClassFeature : Feature {
    fun classType(): String?
}
