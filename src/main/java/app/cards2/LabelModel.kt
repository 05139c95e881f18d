package app.cards2

import androidx.databinding.ObservableInt

/** A header row of the card filter list: the string resource of its label. */
interface LabelModel {
    val text: ObservableInt
}
