package com.landerio.megalotto.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Shared DiffUtil callback for the list adapters. itemsSame decides whether two rows are the same
 * entry; their contents count as unchanged when the items are equal.
 */
class AdapterDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val itemsSame: (oldItem: T, newItem: T) -> Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemsSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
