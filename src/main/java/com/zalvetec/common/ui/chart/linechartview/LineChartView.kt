/*
 * Draws a line chart from an adapter, scaled into the padded content area, with an optional dashed
 * base line, a dot at the line's end, highest and lowest labels, and a drag line that snaps to the
 * nearest point. populatePath runs adapter values through ScaleHelper into screen coordinates,
 * stores them in xPoints and yPoints, and builds path from them. renderPath is what is actually
 * stroked; an animator may replace it frame by frame through setAnimationPath. Size, padding,
 * adapter and data-set changes rebuild the chart, and invalidation clears it. Drag callbacks
 * binary-search xPoints, report the matching adapter item, vibrate when the index changes and draw
 * the drag line. updateContentRect must run before populatePath.
 */
package com.zalvetec.common.ui.chart.linechartview

import android.animation.Animator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import com.zalvetec.common.ui.R
import java.util.Collections

class LineChartView : View, DragGestureDetector.DragListener {

    /**
     * Supplies counts, coordinates, base line, items and label texts; dataSetObserver stays
     * registered on it while it is set.
     */
    private var adapter: LineChartViewAdapter<*>? = null
    /**
     * Rebuilt by each successful populatePath and nulled by clearData; holds the data-to-screen
     * mapping.
     */
    private var scaleHelper: ScaleHelper? = null
    private var drawHighestAndLowestValues = false
    /**
     * What onDraw strokes: a copy of path after populatePath, or an animation frame handed to
     * setAnimationPath.
     */
    private val renderPath: Path = Path()
    private val renderPathMeasure: PathMeasure = PathMeasure(renderPath, false)
    /**
     * The complete, unanimated data line in screen coordinates; linePath exposes a copy of it.
     */
    private val path: Path = Path()
    private val baseLinePath: Path = Path()
    private val dragLinePath: Path = Path()
    private var linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var baseLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dragLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineColor: Int = 0
    private var lineWidth: Float = 0f
    private var cornerRadius: Float = 0f
    private var baseLineColor: Int = 0
    private var baseLineWidth: Float = 0f
    private var dragEnabled: Boolean = false
    private var dragLineColor: Int = 0
    private var dragLineWidth: Float = 0f
    private var animateChanges: Boolean = false
    private val highestLowestValuesPaint by lazy {
        Paint().apply {
            color = Color.GRAY
            style = Paint.Style.FILL
            textSize = HIGHEST_LOWEST_TEXT_SIZE
            textAlign = Paint.Align.CENTER
        }
    }
    /**
     * Defaults to a no-op, so dragging before setOnDragListener only draws the drag line.
     */
    private var dragListener: (Any?) -> Unit = {}

    private var pathAnimator: Animator? = null
    private var lineChartAnimator: LineChartAnimator? = null

    /**
     * The padded drawing area, recomputed from size and padding before each rebuild.
     */
    private val contentRect: RectF = RectF()

    /**
     * Screen coordinates of each point, parallel to adapter indices, so an index found here is
     * also an adapter item position; binary search needs xPoints ascending, which holds when
     * adapter x values rise with index.
     */
    private var xPoints: MutableList<Float> = arrayListOf()
    private var yPoints: MutableList<Float> = arrayListOf()

    /**
     * Haptic feedback setup when dragging over data points
     */
    private val vibrator: Vibrator by lazy {
        // VibratorManager exists only from API 31 (S); older releases return the Vibrator
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                .defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE)
                    as Vibrator
        }
    }
    /**
     * -1 matches no index, so the first drag vibrates; it is not reset when a drag ends.
     */
    private var lastDraggedIndex = -1

    private val dataSetObserver = object : DataSetObserver() {
        // Rebuilds from the adapter, then animates only if an animator exists, whether it came
        // from animateChanges or from setGraphLineAnimator.
        override fun onChanged() {
            super.onChanged()
            populatePath()

            lineChartAnimator?.let {
                doPathAnimation()
            }
        }

        // Invalidation drops all points and paths but keeps the adapter, so a later change can
        // rebuild the chart.
        override fun onInvalidated() {
            super.onInvalidated()
            clearData()
        }
    }

    /**
     * Created in init, which every constructor calls, so it is ready before any setter such as
     * setDragEnabled runs.
     */
    private lateinit var dragGestureDetector: DragGestureDetector

    constructor(context: Context) : super(context) {
        init(
            context,
            null,
            R.attr.Curve_LineChartViewStyle,
            R.style.Curve_LineChartView
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(
            context,
            attrs,
            R.attr.Curve_LineChartViewStyle,
            R.style.Curve_LineChartView
        )
    }

    @Suppress("unused")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(
            context,
            attrs,
            defStyleAttr,
            R.style.Curve_LineChartView
        )
    }

    /**
     * Leaves the adapter and dragLinePath untouched; invalidate redraws the now empty chart.
     */
    private fun clearData() {
        scaleHelper = null
        xPoints.clear()
        yPoints.clear()
        renderPath.reset()
        path.reset()
        baseLinePath.reset()
        invalidate()
    }

    private fun doPathAnimation() {
        // Cancelling first keeps two animators from writing renderPath at once; a fresh animator
        // is requested each time, and the calls do nothing when getAnimator returns null.
        pathAnimator?.cancel()
        pathAnimator = getAnimator()
        pathAnimator?.start()
    }

    private fun drawCircle(canvas: Canvas) {
        val posArr = floatArrayOf(0f, 0f)
        // Places the dot at the end of the rendered path, so during an animation it follows the
        // growing line; an empty path makes getPosTan return false and no dot is drawn.
        if (!renderPathMeasure.getPosTan(renderPathMeasure.length, posArr, null)) return
        canvas.drawCircle(
            posArr[0], posArr[1],
            resources.getDimension(R.dimen.graph_circle_radius),
            circlePaint
        )
        // The halo reuses circlePaint at alpha 85 of 255; alpha is then set back to full so the
        // next inner dot is solid.
        circlePaint.alpha = OUTER_CIRCLE_ALPHA
        canvas.drawCircle(
            posArr[0], posArr[1],
            resources.getDimension(R.dimen.graph_outer_circle_radius),
            circlePaint
        )
        circlePaint.alpha = SOLID_ALPHA
    }

    private fun drawHighestLowestValues(canvas: Canvas) {
        if (yPoints.isEmpty() || xPoints.isEmpty()) return

        // Screen y grows downwards, so the highest value sits at the smallest y.
        val yMax = yPoints.minOrNull()
        val xYMaxPos = yPoints.indexOf(yMax)
        val xYMaxPoint = xPoints[if (xYMaxPos == -1) 0 else xYMaxPos]
        val yMin = yPoints.maxOrNull()
        val xYMinPos = yPoints.indexOf(yMin)
        val xYMinPoint = xPoints[if (xYMinPos == -1) 0 else xYMinPos]

        val maxText = adapter?.getHighestValue() ?: ""
        val minText = adapter?.getLowestValue() ?: ""

        val textBounds = Rect()
        highestLowestValuesPaint.getTextBounds(maxText, 0, maxText.length, textBounds)

        // Labels are centred on their point and only the left edge is clamped: a point at x = 5
        // with a 40 px label would start at -15, so the label is centred at 20 + 10 = 30 instead.
        val textWidth = textBounds.right
        val textStartMax = xYMaxPoint - textWidth / 2
        val maxXMax = if (textStartMax < 0) {
            textWidth / 2 + HIGHEST_LOWEST_INITIAL_X_MARGIN
        } else {
            xYMaxPoint
        }

        val textBound = Rect()
        highestLowestValuesPaint.getTextBounds(minText, 0, minText.length, textBound)

        val textWidth2 = textBound.right
        val textStartMin = xYMinPoint - textWidth2 / 2
        val maxXMin = if (textStartMin < 0) {
            textWidth2 / 2 + HIGHEST_LOWEST_INITIAL_X_MARGIN
        } else {
            xYMinPoint
        }

        // Text is drawn on its baseline, so the max label sits 8 dp above its point while the min
        // label uses 16 dp to clear the text height below.
        canvas.drawText(maxText, maxXMax, (yMax ?: 0f) - HIGHEST_VALUE_BOTTOM_MARGIN_DP.toPx(), highestLowestValuesPaint)
        canvas.drawText(minText, maxXMin, (yMin ?: 0f) + LOWEST_VALUE_TOP_MARGIN_DP.toPx(), highestLowestValuesPaint)
    }

    private fun getAnimator(): Animator? {
        return lineChartAnimator?.getAnimation(this)
    }

    /**
     * Returns the index of the value closest to key in an ascending list; a key equally far from
     * both neighbours resolves to the higher index.
     */
    private fun getNearestIndex(points: List<Float>, key: Float): Int {
        val index = Collections.binarySearch(points, key)
        if (index >= 0) {
            return index
        }

        // Calculate insertion point
        val insertionPoint = -1 - index
        // A key below the first point snaps to index 0.
        if (insertionPoint == 0) {
            return insertionPoint
        }

        // A key past the last point snaps to the last index: key 25 in 0, 10, 20 gives insertion
        // point 3, equal to size, and returns 2.
        return if (insertionPoint == points.size) {
            -2 - index
        } else {
            val distanceLeft = points[insertionPoint] - key
            val distanceRight = key - points[-2 - index]

            // Check whether the key is closer to the point before or after
            if (distanceLeft > distanceRight) -2 - index else insertionPoint
        }
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.LineChartView, defStyleAttr,
            defStyleRes
        )
        // Missing attributes fall back to zero colours and widths; the drag line inherits the base
        // line colour and the graph line width unless its own values are set.
        lineColor = a.getColor(R.styleable.LineChartView_lineColor, 0)
        lineWidth = a.getDimension(R.styleable.LineChartView_lineWidth, 0f)
        cornerRadius = a.getDimension(R.styleable.LineChartView_cornerRadius, 0f)
        baseLineColor = a.getColor(R.styleable.LineChartView_baseLineColor, 0)
        baseLineWidth = a.getDimension(R.styleable.LineChartView_baseLineWidth, 0f)
        dragEnabled = a.getBoolean(R.styleable.LineChartView_dragEnabled, true)
        dragLineColor = a.getColor(R.styleable.LineChartView_dragLineColor, baseLineColor)
        dragLineWidth = a.getDimension(R.styleable.LineChartView_dragLineWidth, lineWidth)
        animateChanges = a.getBoolean(R.styleable.LineChartView_animateChanges, false)
        drawHighestAndLowestValues = a.getBoolean(R.styleable.LineChartView_drawHighestAndLowestValues, false)
        a.recycle()
        linePaint.style = Paint.Style.STROKE
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth
        linePaint.strokeCap = Paint.Cap.ROUND
        // A zero radius sets no path effect, so corners stay sharp.
        if (cornerRadius != 0f) {
            linePaint.pathEffect = CornerPathEffect(cornerRadius)
        }
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = lineColor
        baseLinePaint.style = Paint.Style.STROKE
        baseLinePaint.color = baseLineColor
        baseLinePaint.strokeWidth = baseLineWidth
        // 5 px dashes with 10 px gaps, starting at phase 0.
        baseLinePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                BASELINE_DASH_SIZE,
                BASELINE_DASH_SPACE
            ), 0f
        )
        baseLinePaint.alpha = BASELINE_ALPHA
        dragLinePaint.style = Paint.Style.FILL_AND_STROKE
        dragLinePaint.strokeWidth = dragLineWidth
        dragLinePaint.color = dragLineColor
        dragLinePaint.strokeCap = Paint.Cap.ROUND
        // The detector gets the touch slop to tell a drag from a tap, becomes the touch listener,
        // and reports back through onDragged and onDragEnded.
        dragGestureDetector = DragGestureDetector(
            this, Handler(),
            ViewConfiguration.get(context).scaledTouchSlop
                .toFloat()
        )
        dragGestureDetector.setEnabled(dragEnabled)
        setOnTouchListener(dragGestureDetector)
        xPoints = ArrayList()
        yPoints = ArrayList()
        // Only this attribute creates a default animator (decelerating, 1000 ms); otherwise one
        // can be supplied later through setGraphLineAnimator.
        if (animateChanges) {
            lineChartAnimator =
                LineChartAnimator().apply {
                    interpolator = DecelerateInterpolator()
                    duration = DEFAULT_ANIMATION_DURATION
                }
        }
    }

    private fun populatePath() {
        // Before layout the size is zero and no scale can be computed; onSizeChanged calls this
        // again once the view has a size.
        if (width == 0 || height == 0 || adapter == null) return
        // The local copy keeps the adapter non-null for the rest of the method, although the
        // property is mutable.
        val adapter = adapter ?: return
        val adapterCount = adapter.getCount()
        // A single point cannot form a line, so fewer than two items clear the chart instead.
        if (adapterCount < 2) {
            clearData()
            return
        }

        val helper =
            ScaleHelper(adapter, contentRect, lineWidth)
                .also { scaleHelper = it }

        xPoints.clear()
        yPoints.clear()
        // Build the path that represents the data.
        path.reset()
        // Points are projected in adapter order; the first starts the contour and each later one
        // joins its predecessor, so the line follows index order rather than x order.
        for (index in 0 until adapterCount) {
            helper?.let {
                val x = it.getX(adapter.getX(index))
                val y = it.getY(adapter.getY(index))
                xPoints.add(x)
                yPoints.add(y)
                if (index == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
        }

        baseLinePath.reset()

        // The base line spans the full view width, padding included, at the scaled height of the
        // adapter's base value.
        if (adapter.getBaseLine() != null) {
            helper?.let {
                val y = helper.getY(adapter.getBaseLine() ?: 0f)
                baseLinePath.moveTo(0f, y)
                baseLinePath.lineTo(width.toFloat(), y)
            }
        }

        // renderPath starts as the full static line; a running animation then overwrites it
        // through setAnimationPath.
        renderPath.reset()
        renderPath.addPath(path)
        invalidate()
    }

    private fun resolveBoundedDragLine(x: Float): Float {
        // Keeps the whole drag-line stroke inside the padding: with paddingStart 16 and
        // dragLineWidth 4, left is 18, so a touch at x = 10 draws the line at 18.
        val half = dragLineWidth / 2
        val left = paddingStart + half
        if (x < left) return left

        val right = width - paddingEnd - half
        return if (x > right) right else x
    }

    /**
     * Rebuilt from scratch each call, so only one vertical line spanning the padded height is
     * shown, with a dot at the snapped point's y.
     */
    private fun setDragLine(x: Float, y: Float) {
        val resolvedX: Float = resolveBoundedDragLine(x)
        dragLinePath.apply {
            reset()
            val top = paddingTop.toFloat()
            val bottom = (height - paddingBottom).toFloat()
            moveTo(resolvedX, top)
            lineTo(resolvedX, bottom)
            addCircle(resolvedX, y, resources
                .getDimension(R.dimen.graph_circle_radius), Path.Direction.CW)
        }
        invalidate()
    }

    /**
     * Converts dp to px with the display density, e.g. 8 dp at density 2 is 16 px.
     */
    private fun Int.toPx(): Float = this * context.resources.displayMetrics.density

    private fun updateContentRect() {
        contentRect.set(
            paddingStart.toFloat(), paddingTop.toFloat(),
            (width - paddingEnd).toFloat(), (height - paddingBottom).toFloat()
        )
    }

    /**
     * Returns a copy, so callers cannot change the path this view draws.
     */
    val linePath: Path
        get() = Path(path)

    /**
     * Resetting the path hides the drag line, and null tells the listener that no item is
     * selected.
     */
    override fun onDragEnded() {
        dragLinePath.reset()
        dragListener(null)
        invalidate()
    }

    override fun onDragged(x: Float, y: Float) {
        adapter ?: return
        if (adapter?.getCount() == 0) return
        // Also covers zero size or fewer than two items, because populatePath leaves xPoints empty
        // then.
        if (xPoints.isEmpty()) return

        // Stops a scrolling parent from taking the gesture while the user drags along the chart.
        parent.requestDisallowInterceptTouchEvent(true)

        val closestPointIndex = getNearestIndex(xPoints, x)
        // The listener receives the item at the snapped index on every move, even when the index
        // has not changed.
        dragListener(adapter?.getItem(closestPointIndex))

        //Check if closest-index has changed and if the device supports haptic feedback
        if (closestPointIndex != lastDraggedIndex && vibrator.hasVibrator()) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATION_DURATION,
                    VIBRATION_AMPLITUDE
                )
            )
            // Updated only inside this branch, so without a vibrator it stays -1.
            lastDraggedIndex = closestPointIndex
        }

        // The drag line snaps to the nearest data point rather than the raw touch position.
        setDragLine(
            xPoints[closestPointIndex],
            yPoints[closestPointIndex]
        )
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn bottom to top: base line, data line, then drag line.
        canvas.drawPath(baseLinePath, baseLinePaint)
        canvas.drawPath(renderPath, linePaint)
        canvas.drawPath(dragLinePath, dragLinePaint)
        // Re-pointed every frame because an animation may have replaced renderPath since the last
        // draw.
        renderPathMeasure.setPath(renderPath, false)
        drawCircle(canvas)

        if (drawHighestAndLowestValues) drawHighestLowestValues(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // contentRect must be current before populatePath reads it; here animation depends on
        // animateChanges, unlike onChanged, which checks for an animator.
        updateContentRect()
        populatePath()
        if (animateChanges) doPathAnimation()
    }

    /**
     * Sets the adapter used to provide the data which
     * backs this view.
     *
     * @param adapter The adapter to use.
     */
    fun <T> setAdapter(adapter: LineChartViewAdapter<T>) {
        // Detaching from the previous adapter keeps its changes from rebuilding this chart.
        this.adapter?.unregisterDataSetObserver(dataSetObserver)
        this.adapter = adapter
        adapter.registerDataSetObserver(dataSetObserver)
        // Builds at once if the view is laid out; otherwise onSizeChanged builds it later.
        populatePath()
    }

    /**
     * Swaps in an animation frame for drawing only; path, the point lists and drag lookup keep the
     * final data.
     */
    fun setAnimationPath(animationPath: Path) {
        renderPath.reset()
        renderPath.addPath(animationPath)
        renderPath.rLineTo(0f, 0f)
        invalidate()
    }

    /**
     * Sets the color of the base line
     *
     * @param baseLineColor The new color [Int]
     */
    fun setBaseLineColor(baseLineColor: Int) {
        this.baseLineColor = baseLineColor
        baseLinePaint.color = baseLineColor
        invalidate()
    }

    /**
     * Sets the stroke-width of the base line
     *
     * @param baseLineWidth The new line width [Float]
     */
    fun setBaseLineWidth(baseLineWidth: Float) {
        this.baseLineWidth = baseLineWidth
        baseLinePaint.strokeWidth = baseLineWidth
        invalidate()
    }

    /**
     * Sets the corner radius to use when the line makes a turn.
     *
     * @param cornerRadius The new corner radius [Float]
     */
    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        // Zero clears the effect, so the line returns to sharp corners.
        if (cornerRadius == 0f) {
            linePaint.pathEffect = null
        } else {
            linePaint.pathEffect = CornerPathEffect(cornerRadius)
        }
        invalidate()
    }

    /**
     * Set whether to allow dragging or not
     *
     * @param draggingEnabled [Boolean]
     */
    fun setDragEnabled(draggingEnabled: Boolean) {
        dragEnabled = draggingEnabled
        // The detector decides whether touches turn into drag callbacks at all.
        dragGestureDetector.setEnabled(draggingEnabled)
        invalidate()
    }

    /**
     * Sets the drag line color.
     *
     * @param dragLineColor The new color [Int]
     */
    fun setDragLineColor(dragLineColor: Int) {
        this.dragLineColor = dragLineColor
        dragLinePaint.color = dragLineColor
        invalidate()
    }

    /**
     * Sets the stroke-width of the drag line
     *
     * @param dragLineWidth The new line width [Float]
     */
    fun setDragLineWidth(dragLineWidth: Float) {
        this.dragLineWidth = dragLineWidth
        dragLinePaint.strokeWidth = dragLineWidth
        invalidate()
    }

    /**
     * Sets the graph line animator used to animate changes to the graphs position and shape.
     *
     * @param lineChartAnimator The animator or null if no animation is desired
     */
    fun setGraphLineAnimator(lineChartAnimator: LineChartAnimator?) {
        // Used from the next data change on; onSizeChanged still animates only when animateChanges
        // was set.
        this.lineChartAnimator = lineChartAnimator
    }

    /**
     * Sets the color of the graph line.
     *
     * @param lineColor The new color [Int]
     */
    fun setLineColor(lineColor: Int) {
        this.lineColor = lineColor
        linePaint.color = lineColor
        // The end dot always shares the line colour.
        circlePaint.color = lineColor
        invalidate()
    }

    /**
     * Sets the stroke-width of the graph line
     *
     * @param lineWidth The new line width [Float]
     */
    fun setLineWidth(lineWidth: Float) {
        this.lineWidth = lineWidth
        // Only the paint changes now; ScaleHelper reads lineWidth again at the next populatePath,
        // so the edge inset follows on the next rebuild.
        linePaint.strokeWidth = lineWidth
        invalidate()
    }

    /**
     * Set the listener called with the item nearest to the drag position,
     * or with null when the drag ends
     *
     * @param listener The callback
     */
    fun setOnDragListener(listener: (Any?) -> Unit) {
        this.dragListener = listener
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        // contentRect depends on padding, so it and the path are rebuilt at once.
        updateContentRect()
        populatePath()
    }

    /**
     * Maps data coordinates linearly into contentRect, shrunk by the line width so a stroke
     * centred on an edge point stays inside; all factors are computed once in init.
     */
    class ScaleHelper(
        adapter: LineChartViewAdapter<*>,
        contentRect: RectF, lineWidth: Float
    ) {
        private val xScale: Float

        private val xTranslation: Float
        private val yScale: Float
        private val yTranslation: Float

        val width: Float
        val height: Float
        private val size: Int

        init {
            val left = contentRect.left
            val top = contentRect.top
            width = contentRect.width() - lineWidth
            height = contentRect.height() - lineWidth

            size = adapter.getCount()

            // Calculation of scaling factors. An empty range is widened by one on
            // each side so the scales stay finite when the data is constant.
            val bounds: RectF = adapter.getDataBounds().apply {
                // A negative inset widens the bounds: constant values of 5 become 4 to 6, a span
                // of 2 instead of a division by zero.
                inset(
                    if (this.width() == 0f) -1f else 0f,
                    if (this.height() == 0f) -1f else 0f
                )
            }

            val boundsLeft = bounds.left
            val boundsRight = bounds.right
            val boundsTop = bounds.top
            val boundsBottom = bounds.bottom

            // Example: contentRect 0, 0, 100, 50 with lineWidth 4 gives width 96; x bounds 0 to 10
            // give xScale 9.6 and xTranslation 2, so x 0 maps to 2 and x 10 to 98.
            xScale = width / (boundsRight - boundsLeft)
            xTranslation = (left - boundsLeft * xScale) + lineWidth / 2
            yScale = height / (boundsBottom - boundsTop)
            yTranslation = boundsTop * yScale + top + lineWidth / 2
        }

        fun getX(rawX: Float): Float {
            return rawX * xScale + xTranslation
        }

        /**
         * Screen y grows downward, so values are flipped against height: with height 50, yScale
         * 10, top 0, lineWidth 0 and bounds top 0, value 0 maps to 50 and value 5 to 0.
         */
        fun getY(rawY: Float): Float {
            return (height - rawY * yScale) + yTranslation
        }
    }

    companion object {
        private const val DEFAULT_ANIMATION_DURATION: Long = 1000
        private const val DEFAULT_EXPONENT_VALUE = 2
        /**
         * One 10 ms pulse at amplitude 100 of 255 for each change of the dragged index.
         */
        private const val VIBRATION_DURATION = 10L
        private const val VIBRATION_AMPLITUDE = 100

        private const val BASELINE_DASH_SIZE = 5f
        private const val BASELINE_DASH_SPACE = 10f
        private const val DRAGLINE_DASH_SIZE = 10f

        //Constants for initial/outer circle drawing
        private const val OUTER_CIRCLE_ALPHA = 85

        //Constants for alpha drawing
        private const val SOLID_ALPHA = 255
        private const val BASELINE_ALPHA = 100
        private const val DRAGLINE_ALPHA = 100

        //Highest and lowest values
        private const val HIGHEST_VALUE_BOTTOM_MARGIN_DP = 8
        private const val LOWEST_VALUE_TOP_MARGIN_DP = 16
        /**
         * Used directly as a Paint text size in pixels, without the density scaling the dp margins
         * get.
         */
        private const val HIGHEST_LOWEST_TEXT_SIZE = 34f
        private const val HIGHEST_LOWEST_INITIAL_X_MARGIN = 10f
    }
}
