package category

import android.view.View
import androidx.databinding.BaseObservable
import categorylist.CategoryListener

/** An empty cell of the category grid; [type] is its view type (not 0, the category cell). */
class EmptyRowItem(override val type: Int) : BaseObservable(), CategoryRowItem {
    override val isSelected: Boolean
        get() = false

    override val labelId: Int
        get() = 0

    override val iconId: Int
        get() = 0

    override fun onClick(v: View?) {
    }

    override fun setListener(listener: CategoryListener?) {
    }

    override fun updateSelection(selectedValue: Int) {
    }
}
