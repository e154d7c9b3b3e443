/*
 * Title adapter of the social tile; it takes Unit as its data.
 */
package com.tortevo.mobile.social.widget.tabbed.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface ISocialWidgetTabbedDataAdapter : IDataAdapter<Unit>
