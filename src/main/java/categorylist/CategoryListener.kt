package categorylist

import com.britenix.curve.data.TransactionCategory

/** Hears the category picked in the category grid. */
interface CategoryListener {
    fun onCategorySelected(category: TransactionCategory)
}
