package com.tortevo.mobile.core.presentation.adapter.helpers

import androidx.recyclerview.widget.DiffUtil

/** A diff of two lists: items are the same as [areItemsTheSame] says, their contents when they are equal. */
fun <T> generateDiffCallback(oldList: List<T>, newList: List<T>, areItemsTheSame: (T, T) -> Boolean): DiffUtil.Callback =
    object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = areItemsTheSame(oldList[oldPosition], newList[newPosition])
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = oldList[oldPosition] == newList[newPosition]
    }
