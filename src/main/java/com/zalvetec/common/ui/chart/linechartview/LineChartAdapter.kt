/*
 * Backs the line chart with a float list in which each value is both the item and its y
 * coordinate. The minimum and maximum are exposed as strings, and the baseline is kept for the
 * view to read.
 */
package com.zalvetec.common.ui.chart.linechartview

class LineChartAdapter : LineChartViewAdapter<Float>() {
    private val values = mutableListOf<Float>()
    private var baseline: Float? = null

    override fun getCount(): Int = values.size

    override fun getItem(index: Int): Float = values[index]

    override fun getY(index: Int): Float = values[index]

    override fun getLowestValue(): String? {
        // Null for an empty list; otherwise Float.toString, for example "2.0" for 2f.
        return values.minOrNull()?.toString()
    }

    override fun getHighestValue(): String? {
        return values.maxOrNull()?.toString()
    }

    override fun getBaseLine(): Float? = baseline

    override fun setValues(list: List<Float>) {
        // The comparison is by contents, so an equal list skips both the refill and the change
        // notification; the elements are copied into the adapter's own list.
        if (list != values) {
            values.clear()
            values += list

            notifyDataSetChanged()
        }
    }

    fun setBaseline(baseline: Float?) {
        this.baseline = baseline
    }
}
