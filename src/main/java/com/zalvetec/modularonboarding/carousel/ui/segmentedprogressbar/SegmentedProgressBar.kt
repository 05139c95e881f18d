package com.zalvetec.modularonboarding.carousel.ui.segmentedprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.modularonboarding.carousel.databinding.ItemCarouselProgressBarBinding

/**
 * A row of progress bars, one per carousel page (item_carousel_progress_bar). The running segment
 * fills over [segmentDuration]; when it is full the bar moves the view pager to the next page and
 * tells the listener, and after the last one it tells the listener it has finished. Pages before the
 * current one are full, pages after it empty.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var segmentDuration: Long = DEFAULT_SEGMENT_DURATION_MS

    private val segments = mutableListOf<ItemCarouselProgressBarBinding>()
    private var viewPager: ViewPager2? = null
    private var listener: SegmentedProgressBarListener? = null
    private var animator: ValueAnimator? = null
    private var currentIndex = 0

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
    }

    fun setListener(listener: SegmentedProgressBarListener) {
        this.listener = listener
    }

    fun setSegmentCount(count: Int) {
        cancelAnimator()
        removeAllViews()
        segments.clear()
        val inflater = LayoutInflater.from(context)
        repeat(count) {
            val segment = ItemCarouselProgressBarBinding.inflate(inflater, this, false)
            segment.root.max = MAX_PROGRESS
            addView(segment.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            segments += segment
        }
        currentIndex = currentIndex.coerceIn(0, (count - 1).coerceAtLeast(0))
        showProgress(0)
    }

    /** Starts the current segment, or resumes it where [pause] left it. */
    fun start() {
        if (segments.isEmpty()) return
        val running = animator
        if (running != null) {
            if (running.isPaused) running.resume() else if (!running.isStarted) running.start()
            return
        }
        val from = segments[currentIndex].root.progress
        animator = ValueAnimator.ofInt(from, MAX_PROGRESS).apply {
            duration = segmentDuration * (MAX_PROGRESS - from) / MAX_PROGRESS
            addUpdateListener { segments.getOrNull(currentIndex)?.root?.progress = it.animatedValue as Int }
            doOnEnd { if (animator === it) onSegmentFilled() }
            start()
        }
    }

    fun pause() {
        animator?.pause()
    }

    fun next() {
        if (currentIndex < segments.size - 1) moveTo(currentIndex + 1) else finish()
    }

    fun previous() {
        moveTo((currentIndex - 1).coerceAtLeast(0))
    }

    private fun onSegmentFilled() {
        animator = null
        next()
    }

    private fun finish() {
        cancelAnimator()
        showProgress(MAX_PROGRESS)
        listener?.onFinished()
    }

    private fun moveTo(index: Int) {
        val old = currentIndex
        cancelAnimator()
        currentIndex = index
        showProgress(0)
        viewPager?.currentItem = index
        listener?.onPage(old, index)
        start()
    }

    private fun showProgress(current: Int) {
        segments.forEachIndexed { i, segment ->
            segment.root.progress = when {
                i < currentIndex -> MAX_PROGRESS
                i == currentIndex -> current
                else -> 0
            }
        }
    }

    private fun cancelAnimator() {
        val running = animator
        animator = null
        running?.cancel()
    }

    override fun onDetachedFromWindow() {
        cancelAnimator()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val MAX_PROGRESS = 1000
        private const val DEFAULT_SEGMENT_DURATION_MS = 5000L
    }
}
