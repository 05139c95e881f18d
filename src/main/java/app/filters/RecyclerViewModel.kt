package app.filters

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import cardlist.CardListener

/** A filter list screen (currencies) as its layout binds it. A ticked row closes over the filter. */
interface RecyclerViewModel : Observable, CardListener {
    fun getAdapter(): RecyclerView.Adapter<*>
    fun getLayoutManager(): RecyclerView.LayoutManager
    fun onCloseFilters()
    fun onResume()
    fun onPause()

    override fun onSelectionChanged() = onCloseFilters()
}
