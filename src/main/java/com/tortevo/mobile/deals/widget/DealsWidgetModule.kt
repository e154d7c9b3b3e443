package com.tortevo.mobile.deals.widget

import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.dashboard3.widget.DefaultWidgetModule
import dagger.Binds
import dagger.Module

/** Serves DealsDashboardWidget as the default tile it is built on. */
@Module(includes = [DefaultWidgetModule::class])
interface DealsWidgetModule {
    @Binds
    fun bindWidget(widget: DealsDashboardWidget): DefaultWidget
}
