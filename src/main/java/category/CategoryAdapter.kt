/*
 * Builds a fixed list of rows from every TransactionCategory enum constant, padded with empty
 * rows, and serves it to a RecyclerView. The array is created once in init. setItemListener and
 * setSelectedPosition later walk that same array and push a listener or a selected value into each
 * row. Row type 0 inflates the category layout, and any other type inflates the empty-row layout.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import categorylist.CategoryListener
import com.britenix.curve.data.TransactionCategory
import app.ui.binding.TransactionCategoryEmptyListItemBinding
import app.ui.binding.TransactionCategoryListItemBinding
import app.ui.listitems.ItemViewHolder

class CategoryAdapter(private var listener: CategoryListener?) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * Never reassigned after init; one EmptyRowItem object can sit at two indexes.
     */
    val items: Array<CategoryRowItem?>?
    private var selectedPosition: Int = Int.MAX_VALUE

    init {
        items = createItems()
    }

    fun createItems(): Array<CategoryRowItem?>? {
        // Null for a non-enum class, which falls through to the empty array at the end.
        val list: Array<TransactionCategory>? =
            TransactionCategory::class.java!!.enumConstants
        if (list != null) {
            val rem: Int = list.size % 3
            val items: ArrayList<CategoryRowItem?> =
                ArrayList<CategoryRowItem?>(list.size)
            for (category: TransactionCategory in list) {
                items.add(CategoryItem(category))
            }

            // Pad with empty items when the count is not a multiple of 3
            val copy: MutableList<CategoryRowItem?> = items.toMutableList()
            // Example with 7 categories: rem is 1, so an empty row goes in at index 6 before the
            // last category and again at the end, giving 9 rows. With 8 categories, rem is 2, so
            // one goes in at index 6 ahead of the last two and one at the end, giving 10 rows.
            when (rem) {
                1 -> {
                    // penultimate item
                    val emptyRow: EmptyRowItem = EmptyRowItem(2)
                    copy.add(copy.size - 1, emptyRow)
                    // last item, same instance
                    copy.add(emptyRow)
                }

                2 -> {
                    // before the last two items
                    val emptyRow: EmptyRowItem = EmptyRowItem(1)
                    copy.add(copy.size - 2, emptyRow)
                    // last item, same instance
                    copy.add(emptyRow)
                }

                else -> {}
            }
            return copy.toTypedArray<CategoryRowItem?>()
        }

        return arrayOfNulls<CategoryRowItem>(0)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        // 108 is the generated binding variable id for the row
        holder.binding.setVariable(108, items!![i])
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ViewDataBinding
        if (viewType == 0) {
            binding = TransactionCategoryListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        } else {
            binding = TransactionCategoryEmptyListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
        return ItemViewHolder(binding)
    }


    fun setItemListener(listener: CategoryListener?) {
        for (item: CategoryRowItem? in items!!) item!!.setListener(listener)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return items?.get(position)!!.type
    }

    fun setSelectedPosition(position: Int) {
        // CategoryItem compares this value with its category value, not with a row index.
        selectedPosition = position

        for (item: CategoryRowItem? in items!!) item!!.updateSelection(position)
    }
}
