package app.transactions.list

import androidx.databinding.ObservableBoolean

/** A transaction row that can be swiped to toggle its recurring (business) mark. */
interface SwipeableItem {
    val recurring: ObservableBoolean
}
