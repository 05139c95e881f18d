package com.zalvetec.modularonboarding.carousel.ui.segmentedprogressbar

/**
 * Told by [SegmentedProgressBar] when its running segment moves to another page and when the last
 * segment has filled.
 */
interface SegmentedProgressBarListener {
    fun onPage(oldPageIndex: Int, newPageIndex: Int)

    fun onFinished()
}
