package com.tortevo.mobile.virtual_classes.video_details.adapter

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** What the video details screen shows: the listed picture, and the video once it is loaded. */
data class VirtualClassesVideoDetailsArguments(val videoIconUrl: String?, val video: VirtualClassesVideo?)
