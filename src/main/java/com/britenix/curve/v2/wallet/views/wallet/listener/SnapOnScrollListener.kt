package com.britenix.curve.v2.wallet.views.wallet.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position [snapHelper] has snapped [recyclerView] to, once each time it changes
 * (checked when a scroll comes to rest).
 */
fun attachSnapHelperWithListener(
    recyclerView: RecyclerView,
    snapHelper: SnapHelper,
    listener: OnSnapPositionChangeListener,
) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var snapPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            if (position != snapPosition) {
                snapPosition = position
                listener.onSnapPositionChange(position)
            }
        }
    })
}
