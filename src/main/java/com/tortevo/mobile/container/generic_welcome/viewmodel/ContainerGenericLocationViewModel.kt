/*
 * Holds the name, address and city strings of one location.
 */
package com.tortevo.mobile.container.generic_welcome.viewmodel

data class ContainerGenericLocationViewModel(val name: String, val address: String, val city: String)
