package com.tortevo.mobile.virtual_classes.video_details.presenter

/** The video the details screen shows, and the picture it was listed with. */
data class VirtualClassVideoDetailsPresenterArguments(val videoId: String, val iconUrl: String?)
