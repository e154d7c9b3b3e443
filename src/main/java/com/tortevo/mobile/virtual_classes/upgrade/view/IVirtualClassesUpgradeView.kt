package com.tortevo.mobile.virtual_classes.upgrade.view

/** The upgrade screen (its texts come through its data adapter). */
interface IVirtualClassesUpgradeView
