/*
 * Turns a touch-and-hold on a view into drag callbacks, and lets quick movements fall through to
 * scrolling. On down it records the start point and posts a delayed callback through the Handler.
 * A move after the hold timeout reports positions, a move past touchSlop before then cancels and
 * returns false, and up or cancel ends the drag. No touches are consumed until setEnabled(true) is
 * called.
 */
package com.zalvetec.common.ui.chart.linechartview

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class DragGestureDetector(
    private val dragListener: DragListener,
    private val handler: Handler,
    private val touchSlop: Float
) : View.OnTouchListener {
    companion object {
        /**
         * Hold time in ms, used both as the posted callback's delay and as the elapsed-time
         * threshold in ACTION_MOVE, so the two stay in step.
         */
        const val LONG_PRESS_TIMEOUT_MS = 250L
    }

    private var downX = 0f
    private var downY = 0f
    private var enabled = false // Touches are not consumed while disabled.

    /**
     * Fires when the finger stays down and no earlier move cancels it, reporting the original down
     * point as the first drag position.
     */
    private val longPressRunnable = Runnable {
        dragListener.onDragged(downX, downY)
    }

    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        if (!enabled) {
            return false
        }

        val x = event.x
        val y = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y

                // If the user is holding the finger on the screen, long press will still be triggered.
                handler.postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT_MS)

                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // eventTime and downTime are both in ms, so a move 300 ms after down passes the
                // 250 ms timeout and enters drag mode.
                val elapsedTime = (event.eventTime - event.downTime).toFloat()
                val deltaX = abs(x - downX)
                val deltaY = abs(y - downY)

                // Time is checked before distance, so once the hold time has passed, even large
                // movements are reported as a drag and not released to scrolling.
                if (elapsedTime >= LONG_PRESS_TIMEOUT_MS) {
                    // Drag mode -> long press detected.
                    handler.removeCallbacks(longPressRunnable)
                    dragListener.onDragged(x, y)
                    return true
                } else if (deltaX >= touchSlop || deltaY >= touchSlop) {
                    // We cancel dragging here and allow scroll to occur
                    handler.removeCallbacks(longPressRunnable)
                    // Returning false from an OnTouchListener lets the view's own touch handling
                    // process this event.
                    return false
                }

                // Otherwise, wait.
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
                // Called on every up or cancel, including a short tap that never reached drag
                // mode.
                dragListener.onDragEnded()
                return true
            }
        }

        // Other actions, such as secondary pointer down or up, are not consumed.
        return false
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    interface DragListener {
        fun onDragged(x: Float, y: Float)
        fun onDragEnded()
    }
}
