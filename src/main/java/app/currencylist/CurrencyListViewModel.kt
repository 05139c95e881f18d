package app.currencylist

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import category.CategoryAdapter

/** The transaction category picker's view model: the category grid and whether the choice is being saved. */
interface CurrencyListViewModel : Observable {
    val adapter: CategoryAdapter?

    val isLoading: Boolean

    val layoutManager: RecyclerView.LayoutManager?

    fun initialize(intent: Intent, savedInstanceState: Bundle?)

    fun onPause()

    fun onResume()
}
