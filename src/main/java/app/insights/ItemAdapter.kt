package app.insights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Common base class for the insights spend adapters.
 * Row binding is delegated to the [ItemBinder] passed to the constructor,
 * which gets invoked from the common onBindViewHolder implementation of this class.
 */
abstract class ItemAdapter<T: Any>
    constructor(
        val layoutResId: Int,
        val itemBinder: ItemBinder,
        val sortComparator: Comparator<T>,
        val onItemClick: ((T) -> Unit)?
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    /**
     * Changed only through update, and kept in sortComparator order.
     */
    private val items = ArrayList<T>()

    /**
     * Handles single row binding.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rowView: View = view

        internal fun <T : Any> bind(item: T, itemBinder: ItemBinder) {
            itemBinder.bindItem(rowView, item)
        }
    }

    /**
     * Binds a single item to its row view.
     */
    interface ItemBinder {
        fun bindItem(view: View, item: Any)
    }

    /**
     * Sets the click listener, when there is one, and binds the item at the given position.
     **/
    protected fun bindHolder(holder: ItemViewHolder, data: Int) {
        // data is an adapter position and must lie within 0 until items.size.
        val item = items[data]
        // The listener captures this row's item, so it is set again on every bind of a recycled
        // holder.
        onItemClick?.let { onClick -> holder.itemView.setOnClickListener { onClick(item) } }
        holder.bind(item, itemBinder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val rowView = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        return ItemViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * Replaces the data set with [newData], sorted with [sortComparator].
     * An empty list leaves the current data set as it is.
     */
    fun update(newData: List<T>) {
        // An empty list is ignored, so update can never clear rows that are already shown.
        if (newData.isNotEmpty()) {
            items.clear()
            items.addAll(newData)
            items.sortWith(sortComparator)
            // The whole set is refreshed because sorting can move any row.
            notifyDataSetChanged()
        }
    }
}
