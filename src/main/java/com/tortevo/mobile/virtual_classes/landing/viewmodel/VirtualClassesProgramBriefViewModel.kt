package com.tortevo.mobile.virtual_classes.landing.viewmodel

/** One program row: the program (id and picture for its tap), its name and how many videos it has. */
data class VirtualClassesProgramBriefViewModel(
    val id: String,
    val name: String,
    val icon: String,
    val videoCount: String
)
