/*
 * Empty marker interface for tooltip views; declares no members.
 */
package com.tortevo.mobile.tooltip.view


interface ITooltipView
