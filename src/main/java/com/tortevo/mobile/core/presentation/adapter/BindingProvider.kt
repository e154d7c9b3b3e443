package com.tortevo.mobile.core.presentation.adapter

/** The data-binding variable (a BR id) that a bound row's view model goes into. */
interface BindingProvider<Domain> {
    fun bindingId(): Int
}
