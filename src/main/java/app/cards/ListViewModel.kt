package app.cards

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.cards2.CardAdapter
import cardlist.CardListener

/** The card filter list as its layout binds it. Ticking a card changes the filter in place. */
interface ListViewModel : Observable, CardListener {
    val adapter: CardAdapter
    val layoutManager: RecyclerView.LayoutManager
    fun onBack()
    fun onPause()
    fun onResume()

    override fun onSelectionChanged() = Unit
}
