package com.zalvetec.common.ui.chart.linechartview

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.graphics.RectF

/**
 * An adapter for setting up points on a LineChartView.
 *
 * This model handles listener management and notifies its observers when the adapter's data
 * changes.
 *
 * @param <T> Class type for this adapter
 */
abstract class LineChartViewAdapter<T> {

    private val observable = DataSetObservable()

    /**
     * Returns the number of points available in this adapter
     */
    abstract fun getCount(): Int

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param index Position of the item whose data we want within the adapter's
     * data set.
     * @return The data at the specified position.
     */
    abstract fun getItem(index: Int): T

    /**
     * Get the x-position of the point at position
     *
     * @param index Position of the item whose data we want within the adapter's
     * data set.
     * @return The x-position at the specified position.
     */
    open fun getX(index: Int): Float {
        // By default points are spaced evenly by position, so x runs 0, 1, 2 and so on unless a
        // subclass overrides this.
        return index.toFloat()
    }

    /**
     * Get the y-position of the point at position
     *
     * @param index Position of the item whose data we want within the adapter's
     * data set.
     * @return The y-position at the specified position.
     */
    abstract fun getY(index: Int): Float

    /**
     * Sets the values visualized by this adapter. If data has previously been set via
     * [.setValues],
     * it should be replaced.
     *
     * @param list The values to visualize
     */
    abstract fun setValues(list: List<T>)

    /**
     * Returns the smallest rectangle in data units that holds every point, with top as the lowest
     * y and bottom as the highest y. With no points and no baseline, left and top stay at
     * Float.MAX_VALUE and right and bottom at its negative.
     */
    open fun getDataBounds(): RectF {
        var left = java.lang.Float.MAX_VALUE
        var right = -java.lang.Float.MAX_VALUE

        // A baseline seeds both top and bottom, so the y range always contains it. For example,
        // baseline 0 with y values 5 to 10 gives top 0 and bottom 10.
        var top = getBaseLine() ?: java.lang.Float.MAX_VALUE
        var bottom = if (getBaseLine() != null) top else -java.lang.Float.MAX_VALUE

        val count = getCount()

        for (i in 0 until count) {
            val currentX = getX(i)
            left = left.coerceAtMost(currentX)
            right = right.coerceAtLeast(currentX)

            val currentY = getY(i)
            top = Math.min(top, currentY)
            bottom = Math.max(bottom, currentY)
        }

        return createRectF(left, top, right, bottom)
    }

    open fun createRectF(left: Float, top: Float, right: Float, bottom: Float) = RectF(left, top, right, bottom)

    abstract fun getBaseLine(): Float?

    abstract fun getHighestValue(): String?

    abstract fun getLowestValue(): String?

    /**
     * @param observer the new observer to be added.
     * @throws IllegalStateException if `observer` is already registered.
     */
    fun registerDataSetObserver(observer: DataSetObserver) {
        // DataSetObservable throws IllegalStateException when the same observer is registered
        // twice.
        observable.registerObserver(observer)
    }

    /**
     * @param observer the previously registered observer that is no longer wanted.
     * @throws IllegalStateException if the
     * given observer was not already registered
     * with this adapter.
     */
    fun unregisterDataSetObserver(observer: DataSetObserver) {
        observable.unregisterObserver(observer)
    }

    /**
     * Notifies any observers that the data set has changed.
     */
    fun notifyDataSetChanged() {
        observable.notifyChanged()
    }

}
