/*
 * Abstract class with no fields or methods; only subclasses can be instantiated.
 */
package com.zalvetec.common.ui.chart.linechartview;

public abstract class LineChartOverlay {
}
