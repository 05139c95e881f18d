/*
 * Keeps the refresh layout from taking over a gesture once the finger has moved sideways further
 * than the system touch slop, so the rest of that gesture reaches child views.
 */
package com.zalvetec.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A variant of the @[SwipeRefreshLayout] that refreshes only when a user swipes **vertically**.
 * It disallows any horizontal swiping gestures.
 */
class VerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : SwipeRefreshLayout(context, attrs) {
    private var prevX = 0f
    /**
     * Latches for the rest of the gesture; only the next ACTION_DOWN clears it.
     */
    private var declined = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                prevX = event.x
                declined = false
            }
            MotionEvent.ACTION_MOVE -> {
                val evX = event.x
                // Distance is measured from the down position, since prevX is not updated on
                // moves; if the slop is 16 px, a total sideways drift of 20 px declines the
                // gesture.
                val xDiff = Math.abs(evX - prevX)
                if (declined || xDiff > touchSlop) {
                    declined = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
