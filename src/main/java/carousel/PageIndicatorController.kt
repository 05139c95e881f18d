package carousel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.britenix.curve.prd.R

/**
 * A row of dots under a card carousel: one per card, the selected one solid.
 */
class PageIndicatorController {
    private var layout: LinearLayout? = null
    private var selectedPosition = 0

    fun createView(context: Context): View {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        layout = row
        return row
    }

    fun setCount(count: Int) {
        val row = layout ?: return
        row.removeAllViews()
        val size = row.resources.getDimensionPixelSize(R.dimen.page_indicator_dot_size)
        repeat(count) {
            val dot = View(row.context)
            dot.layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            dot.background = ContextCompat.getDrawable(row.context, R.drawable.page_indicator_dot)
            row.addView(dot)
        }
        setSelectedPosition(selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        val row = layout ?: return
        for (i in 0 until row.childCount) {
            row.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
    }
}
