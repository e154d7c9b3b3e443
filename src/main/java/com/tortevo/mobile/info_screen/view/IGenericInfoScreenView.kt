/*
 * Marker type the view is bound to; it declares no members.
 */
package com.tortevo.mobile.info_screen.view


interface IGenericInfoScreenView
