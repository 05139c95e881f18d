package category

import android.view.View
import androidx.databinding.Observable
import categorylist.CategoryListener

/**
 * One cell of the category grid as its item layout binds it: a category with its icon, label and
 * tick, or an empty cell that pads the last row ([type] picks the layout: 0 is a category).
 */
interface CategoryRowItem : Observable, View.OnClickListener {
    val type: Int

    val isSelected: Boolean

    val labelId: Int

    val iconId: Int

    fun setListener(listener: CategoryListener?)

    fun updateSelection(selectedValue: Int)
}
