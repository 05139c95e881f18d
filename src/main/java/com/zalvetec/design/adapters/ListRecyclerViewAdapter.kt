/*
 * Generic RecyclerView adapter that inflates one layout for every row, hands each row's view and
 * item to an ItemBinder to fill, and optionally reports row clicks. Data enters only through
 * update, which replaces the whole list.
 */
package com.zalvetec.design.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class ListRecyclerViewAdapter<T>(
	@LayoutRes private val layoutId: Int,
	private val itemBinder: ItemBinder<T>,
	private val onItemClick: ((item: T) -> Unit)? = null,
): RecyclerView.Adapter<ListRecyclerViewAdapter.ViewHolder<T>>() {
	private val itemList = mutableListOf<T>()

	val items: List<T>
		get() = itemList

	override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
		val item = items[position]
		// The listener is set again on each bind, so a recycled view reports the item it currently
		// shows. With no callback, no listener is set.
		onItemClick?.also {
			holder.itemView.setOnClickListener { _ ->
				it(item)
			}
		}
		holder.bind(item, itemBinder)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
		val inflater = LayoutInflater.from(parent.context)
		val view = inflater.inflate(layoutId, parent, false)
		return ViewHolder(view)
	}

	override fun getItemCount(): Int = items.size

	@SuppressLint("NotifyDataSetChanged")
	fun update(newData: List<T>) {
		itemList.clear()
		itemList.addAll(newData)
		// The whole list is refreshed, so every visible row rebinds and there are no per-item
		// change animations.
		notifyDataSetChanged()
	}

	class ViewHolder<T>(
		private val view: View
	) : RecyclerView.ViewHolder(view) {
		fun bind(item: T, itemBinder: ItemBinder<T>) = itemBinder.bindItem(view, item)
	}

	interface ItemBinder<T> {
		fun bindItem(view: View, item: T)
	}
}
