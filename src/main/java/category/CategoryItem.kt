/*
 * Row model for one TransactionCategory that resolves an icon id and a label id once from the
 * category value. It tracks a selected flag pushed in through updateSelection. On click it marks
 * itself checked and forwards the category to its listener. isChecked is the only property here
 * that notifies bindings.
 */
package category

import android.view.View
import androidx.databinding.BaseObservable
import categorylist.CategoryListener
import com.zalvetec.drawables.CategoryIconUtil
import com.britenix.curve.data.TransactionCategory

class CategoryItem(
    private val category: TransactionCategory,
    selected: Boolean = false,
    listener: CategoryListener? = null
) : BaseObservable(), CategoryRowItem {
    private var listener: CategoryListener?
    private var selected: Boolean
    override val iconId: Int
    override val labelId: Int
    /**
     * The setter skips equal values, so bindings refresh only on a real change.
     */
    var isChecked: Boolean = false
        set(checked) {
            if (field != checked) {
                field = checked
                // 8 is the generated binding property id
                notifyPropertyChanged(8)
            }
        }

    override val isSelected: Boolean
        get() = selected

    override val type: Int
        get() = 0

    init {
        this.selected = selected
        this.listener = listener
        iconId = CategoryIconUtil.getIconId(category.value)
        labelId = TransactionCategory.getDisplayLabelId(category.value)
    }

    fun getListener(): CategoryListener? {
        return listener
    }

    override fun onClick(v: View?) {
        // Only an unselected item is marked checked; the listener hears every click
        if (!this.isSelected) {
            isChecked = true
        }
        val listener: CategoryListener? = this.listener
        if (listener != null) {
            listener.onCategorySelected(category)
        }
    }

    fun setSelectedFlag(selected: Boolean) {
        this.selected = selected
    }

    override fun updateSelection(selectedValue: Int) {
        // Any value other than this category's value clears the flag.
        setSelectedFlag(category.value == selectedValue)
    }

    public override fun setListener(listener: CategoryListener?) {
        this.listener = listener
    }

}
