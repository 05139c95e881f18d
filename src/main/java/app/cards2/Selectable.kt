package app.cards2

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** A card row of the card filter list; a click ticks or unticks it. */
interface Selectable {
    val title: ObservableField<String?>
    val subtitle: ObservableField<String?>
    val location: ObservableField<String?>
    val description: ObservableField<String?>
    val verifiedFlag: ObservableBoolean
    val selectedFlag: ObservableBoolean
    fun onClick(view: View?)
}
