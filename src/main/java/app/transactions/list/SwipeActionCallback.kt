/*
 * Lets transaction rows be swiped left and paints what the swipe uncovers. getSwipeDirs allows the
 * swipe only for TransactionItemViewHolder rows that are not internal transfers. onChildDraw fills
 * the uncovered strip with the accent colour, then draws an icon and a label chosen by the row's
 * recurring flag. onSwiped passes a finished swipe to the row's onDetailClick. The colour,
 * drawables and strings are resolved once, on first use, and then reused; drag moves are refused.
 */
package app.transactions.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.britenix.curve.prd.R

/**
 * The swipe [ItemTouchHelper.Callback] for transaction rows.
 */
class SwipeActionCallback(private val context: Context) : ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT) {

    /**
     * Lazy, so each resource is looked up on the first draw that needs it rather than in the
     * constructor.
     */
    private val accentColor by lazy(::getAccentColor)
    private val clippyDrawable by lazy(::getClippyDrawable)
    private val clippyNotDrawable by lazy(::getClippyNotDrawable)
    private val businessLabel by lazy(::getBusinessLabel)
    private val notBusinessLabel by lazy(::getNotBusinessLabel)
    /**
     * Right alignment makes the x passed to drawText the point where the label ends, just left of
     * the icon.
     */
    private val textPaint: Paint = Paint().apply {
        this.color = -0x1
        this.textSize = context.resources.getDimension(R.dimen.material_text_body1)
        this.textAlign = Paint.Align.RIGHT
    }

    override fun getSwipeDirs(recyclerView: RecyclerView,
                              viewHolder: RecyclerView.ViewHolder): Int {
        // Only the direction given to the constructor, LEFT, is returned, and only for item rows
        // that are not internal transfers; every other holder gets 0 and cannot be swiped.
        val dragFlags = when {
            viewHolder is TransactionItemViewHolder && !viewHolder.internalTransfer.get() -> super.getSwipeDirs(recyclerView, viewHolder)
            else -> 0
        }
        return dragFlags
    }

    override fun onChildDraw(c: Canvas,
                             recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float,
                             dY: Float,
                             actionState: Int,
                             isCurrentlyActive: Boolean) {

        if (viewHolder is SwipeableItem) {
            val itemView = viewHolder.itemView
            // dX is negative while swiping left, so this clips to the strip between the moved
            // row's edge and its original right edge; for example, right 360 and dX -100 clip x
            // 260..360.
            c.clipRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            c.drawColor(accentColor)
            val action = when {
                viewHolder.recurring.get() -> clippyNotDrawable
                else -> clippyDrawable
            }
            // Centres the icon vertically and uses the same gap from the right edge: a 72px row
            // with a 24px icon gives padding 24, so the bounds are right-48 to right-24 across and
            // top+24 to top+48 down.
            val padding = (itemView.bottom - itemView.top - action.intrinsicHeight) / 2
            val left = itemView.right - padding - action.intrinsicWidth
            val right = itemView.right - padding
            val top = itemView.top + padding
            val bottom = top + action.intrinsicHeight
            action.setBounds(left, top, right, bottom)
            action.draw(c)
            val label = when {
                viewHolder.recurring.get() -> notBusinessLabel
                else -> businessLabel
            }
            val bounds = Rect()
            textPaint.getTextBounds(label, 0, label.length, bounds)
            // With the row starting at x 0, the label ends one padding left of the icon: width 360
            // gives 360-48-24 = 288. The baseline sits (height - text height)/2 above the bottom,
            // so 72 and 14 give bottom - 29.
            c.drawText(label,
                    (itemView.width - padding * 2 - action.intrinsicWidth).toFloat(),
                    (itemView.bottom - (itemView.height - bounds.height()) / 2).toFloat(),
                    textPaint)
        }
        // Called after the background is painted, so the base class still moves the row itself by
        // dX over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        viewHolder1: RecyclerView.ViewHolder): Boolean {
        // Drag directions are 0 and this returns false, so rows are never reordered.
        return false
    }

    /**
     * A completed swipe opens the row's detail action instead of removing the row; other holder
     * types are ignored.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is TransactionItemViewHolder) {
            viewHolder.onDetailClick()
        }
    }

    @JvmName("resolveAccentColor") // the lazy property above already has the getter name
    private fun getAccentColor(): Int {
        return ContextCompat.getColor(context, com.paypal.pyplcheckout.R.color.colorAccent)
    }

    @JvmName("resolveClippyDrawable") // the lazy property above already has the getter name
    private fun getClippyDrawable(): Drawable {
        // mutate() gives this callback its own drawable state, so setBounds here does not change
        // other users of the same resource; the !! throws if the vector cannot be loaded.
        return VectorDrawableCompat.create(context.resources, R.drawable.ic_clippy, null)!!.mutate()
    }

    @JvmName("resolveClippyNotDrawable") // the lazy property above already has the getter name
    private fun getClippyNotDrawable(): Drawable {
        return VectorDrawableCompat.create(context.resources, R.drawable.ic_clippy_not, null)!!.mutate()
    }

    @JvmName("resolveBusinessLabel") // the lazy property above already has the getter name
    private fun getBusinessLabel(): String {
        return context.getString(com.zalvetec.gbit.R.string.business)
    }

    @JvmName("resolveNotBusinessLabel") // the lazy property above already has the getter name
    private fun getNotBusinessLabel(): String {
        return context.getString(com.zalvetec.gbit.R.string.not_business)
    }
}
