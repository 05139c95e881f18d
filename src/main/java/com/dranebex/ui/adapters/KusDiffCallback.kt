/*
 * Decides for ListAdapter's diffing whether two entries match. It first requires identical runtime
 * classes, then defers to the binder registered for that class.
 */
package com.dranebex.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal class KusDiffCallback(
    private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>
) : DiffUtil.ItemCallback<Any>() {
    /**
     * An item whose class has no registered binder is never the same as any other item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class.java == newItem::class.java &&
            viewBinders[oldItem::class.java]?.areItemsTheSame(oldItem, newItem) ?: false

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class.java == newItem::class.java &&
            viewBinders[oldItem::class.java]?.areContentsTheSame(oldItem, newItem) ?: false
}
