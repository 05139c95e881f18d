package spend

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the ends of the horizontal period strip by half its width less half an item, so that the
 * first and the last period can be scrolled to the centre, where the strip's snap picks them.
 * [reversed] matches a reverse layout, where position 0 sits at the right-hand end.
 */
class PeriodItemDecoration(private val reversed: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemWidth = if (view.width > 0) view.width else view.measuredWidth
        val endPadding = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        if (isFirst) {
            if (reversed) outRect.right = endPadding else outRect.left = endPadding
        }
        if (isLast) {
            if (reversed) outRect.left = endPadding else outRect.right = endPadding
        }
    }
}
