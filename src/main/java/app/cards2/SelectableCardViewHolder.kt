/*
 * Shows one card row and adds or removes its id in selectedIds on click. The set is kept outside
 * the holder, so a rebind reads the selection back from it. bindCursor stores the column 0 id,
 * which both the selected flag and onClick depend on.
 */
package app.cards2

import android.database.Cursor
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import cardlist.CardListener

class SelectableCardViewHolder(
    binding: ViewDataBinding,
    private val selectedIds: MutableSet<String>,
    var listener: CardListener?
) : BaseCardViewHolder(binding), Selectable {

    private var selectedId: String? = null

    override val title = ObservableField<String?>()
    override val subtitle = ObservableField<String?>()
    override val location = ObservableField<String?>()
    override val description = ObservableField<String?>()
    override val verifiedFlag = ObservableBoolean()
    override val selectedFlag = ObservableBoolean()

    override fun bindCursor(cursor: Cursor?) {
        // The column 0 id decides whether a click does anything.
        selectedId = cursor?.getString(0)
        title.set(cursor?.getString(3))
        subtitle.set(cursor?.getString(4))
        location.set(cursor?.getString(5))
        description.set(cursor?.getString(1))
        // This is true only when column 6 is exactly "VERIFIED". A null value or any other text
        // gives false.
        verifiedFlag.set("VERIFIED" == cursor?.getString(6))
        selectedId?.let {
            selectedFlag.set(selectedIds.contains(it))
        }
    }

    /**
     * Each click flips membership. For example, an absent id "a" is added and flagged true, and a
     * second click removes it and flags false. The listener is told only when an id is present.
     */
    override fun onClick(view: View?) {
        selectedId?.let {
            if (selectedIds.contains(it)) {
                selectedIds.remove(it)
                selectedFlag.set(false)
            } else {
                selectedIds.add(it)
                selectedFlag.set(true)
            }
            listener?.onSelectionChanged()
        }
    }

    override fun getType(): Int =
        CardAdapter.CARD_TYPE_CARD
}
