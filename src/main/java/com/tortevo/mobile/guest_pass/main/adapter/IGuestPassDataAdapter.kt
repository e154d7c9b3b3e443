/*
 * Fixes IDataAdapter's type parameter to Arguments for the guest pass screen.
 */
package com.tortevo.mobile.guest_pass.main.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IGuestPassDataAdapter : IDataAdapter<Arguments>
