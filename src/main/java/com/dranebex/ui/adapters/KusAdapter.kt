/*
 * Renders a mixed list in a RecyclerView by handing each item to the KusItemView registered for
 * that item's exact runtime class. Two indexes over the same binders are kept: model class to
 * binder, used to pick an item's view type and for diffing, and feedItemType to binder, used
 * wherever RecyclerView only supplies an int. getItemViewType turns an item into its binder's
 * feedItemType. RecyclerView then passes that int back to onCreateViewHolder, and later exposes it
 * as holder.itemViewType. Detach and recycle callbacks use it to reach the same binder.
 */
package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class KusAdapter private constructor(
    private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(KusDiffCallback(viewBinders)) {

    /**
     * Reverse index from view type back to binder. If two binders report the same feedItemType,
     * the later entry overwrites the earlier one, so both item classes would be created and bound
     * by that one binder.
     */
    private val viewTypeToBinders = viewBinders.entries.associateByTo(
        mutableMapOf(),
        { entry -> entry.value.feedItemType },
        { entry -> entry.value }
    )

    companion object {
        // Arguments are kept only if they are KusItemView instances. A second binder with the same
        // modelClass replaces the first one in the map.
        fun createInstance(vararg itemBinder: Any): KusAdapter {
            val viewBinders: MutableMap<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>> =
                mutableMapOf()
            itemBinder.forEach {
                // Arguments that are not item views are skipped
                if (it is KusItemView<*, *>) {
                    val kusItemView = (it as KusItemView<Any, RecyclerView.ViewHolder>)
                    viewBinders[kusItemView.modelClass] = kusItemView
                }
            }
            return KusAdapter(viewBinders = viewBinders)
        }
    }

    private fun getViewBinder(viewType: Int): KusItemView<Any, RecyclerView.ViewHolder> {
        return viewTypeToBinders.getValue(viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // Lookup is by exact runtime class, so an instance of a subclass of a registered model
        // class has no entry, and getValue throws NoSuchElementException.
        return viewBinders.getValue((getItem(position)).javaClass).feedItemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binder is reached through the view type rather than the item's class, so it matches
        // the binder that created this holder.
        val viewBinder = getViewBinder(getItemViewType(position))
        val item: Any = getItem(position)
        viewBinder.bindViewHolder(item, holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return getViewBinder(viewType).createViewHolder(parent)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        getViewBinder(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }
}
