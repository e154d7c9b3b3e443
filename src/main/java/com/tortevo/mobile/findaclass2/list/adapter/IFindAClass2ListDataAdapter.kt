/*
 * A data adapter for the class list whose data type is Unit.
 */
package com.tortevo.mobile.findaclass2.list.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IFindAClass2ListDataAdapter : IDataAdapter<Unit>
