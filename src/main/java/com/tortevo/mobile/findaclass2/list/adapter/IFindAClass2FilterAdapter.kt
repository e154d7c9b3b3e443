/*
 * Types the class list's filter adapter as an ITransformDaraAdapter of FilterSettings and adds
 * nothing else.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings

interface IFindAClass2FilterAdapter : ITransformDaraAdapter<FilterSettings>
