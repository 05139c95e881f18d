/*
 * Paints the area a swiped RecyclerView row uncovers: a background color, an optional tinted icon
 * and optional text, on the side the row moved away from. An instance takes one frame's drawing
 * arguments, defaults its colors from the theme's crvColorPrimary and crvColorOnPrimary and its
 * margin from 16dp in init, and lets callers adjust the public fields before calling decorate.
 * Positive dX selects the right fields, negative dX the left fields, and zero draws nothing.
 */
package com.zalvetec.design.adapters

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R

/**
 * Implements left/right icon and colored background decoration for RecyclerView items with swipe action enabled.
 */

class RecyclerViewSwipeDecorator (
	private val canvas: Canvas,
	private val recyclerView: RecyclerView,
	private val viewHolder: RecyclerView.ViewHolder,
	private val dX: Float,
	private val dY: Float,
	private val actionState: Int,
	private val isCurrentlyActive: Boolean
){
	var leftBackgroundColor: Int
	var rightBackgroundColor: Int
	var leftText: String? = null
	var rightText: String? = null
	/**
	 * Drawable resource ids, where 0 means no icon.
	 */
	var leftIconId = 0
	var rightIconId = 0
	var leftTextColor: Int
	var rightTextColor: Int
	/**
	 * Text sizes are in sp and are converted to pixels at draw time.
	 */
	var leftTextSize: Float = DEFAULT_TEXT_SIZE
	var rightTextSize: Float = DEFAULT_TEXT_SIZE
	var leftIconTint: Int
	var rightIconTint: Int
	/**
	 * The margin is stored in pixels and truncated by toInt.
	 */
	private var iconHorizontalMargin: Int
	enum class SwipeType {
		LEFT,
		RIGHT,
	}

	init {
		val primaryColor: Int
		val onPrimaryColor: Int
		with(ContextExtensions) {
			primaryColor = recyclerView.context.getThemeAttrColor(R.attr.crvColorPrimary)
			onPrimaryColor = recyclerView.context.getThemeAttrColor(R.attr.crvColorOnPrimary)
		}
		leftBackgroundColor = primaryColor
		leftTextColor = onPrimaryColor
		leftIconTint = onPrimaryColor
		rightBackgroundColor = primaryColor
		rightTextColor = onPrimaryColor
		rightIconTint = onPrimaryColor
		iconHorizontalMargin = TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			HORIZONTAL_MARGIN,
			this.recyclerView.context.resources.displayMetrics
		).toInt()
	}

	@Suppress("MemberVisibilityCanBePrivate")
	fun setIconHorizontalMargin(unit: Int, iconHorizontalMargin: Int) {
		val dimen = TypedValue.applyDimension(unit, iconHorizontalMargin.toFloat(), recyclerView.context.resources.displayMetrics)
		this.iconHorizontalMargin = dimen.toInt()
	}

	private fun drawBgColor(itemView: View, bgColor: Int, swipeType: SwipeType) {
		// A zero color draws no background.
		if (bgColor != 0) {
			val background = ColorDrawable(bgColor)

			when (swipeType) {
				SwipeType.LEFT -> {
					// For a leftward swipe dX is negative, so the strip runs from right + dX to
					// the right edge. For example, right 1080 and dX -200 give 880 to 1080.
					background.setBounds(
						itemView.right + this.dX.toInt(),
						itemView.top,
						itemView.right,
						itemView.bottom
					)
				}
				else -> {
					// For a rightward swipe the strip runs from the left edge to left + dX.
					background.setBounds(
						itemView.left,
						itemView.top,
						itemView.left + this.dX.toInt(),
						itemView.bottom
					)
				}
			}

			background.draw(this.canvas)
		}
	}

	private fun drawRight(itemView: View, text: String?) {
		var icon: Drawable? = null
		val iconHeight: Int

		// The icon is loaded only once the row has moved past the margin.
		if (this.rightIconId != 0 && this.dX > this.iconHorizontalMargin) {
			icon = ContextCompat.getDrawable(this.recyclerView.context, this.rightIconId)
		}

		if (icon != null) {
			iconHeight = icon.intrinsicHeight
			val halfIcon = iconHeight / 2
			// The icon is centered vertically. For a row with top 0 and bottom 100 and a 24 px
			// icon, top is 0 + (50 - 12) = 38.
			val top = itemView.top + ((itemView.bottom - itemView.top) / 2 - halfIcon)

			icon.setBounds(
				itemView.left + this.iconHorizontalMargin,
				top,
				itemView.left + this.iconHorizontalMargin + icon.intrinsicWidth,
				top + icon.intrinsicHeight
			)
			icon.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(this.rightIconTint, BlendModeCompat.SRC_IN)
			icon.draw(this.canvas)
		} else {
			iconHeight = 0
		}

		// The icon's height also serves as its width here. Text appears only once dX passes the
		// margin plus that size, or just the margin when there is no icon.
		if (text != null && text.isNotEmpty() && this.dX > this.iconHorizontalMargin + iconHeight) {
			val textPaint = TextPaint()
			textPaint.isAntiAlias = true
			textPaint.textSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP,
				this.rightTextSize,
				this.recyclerView.context.resources.displayMetrics
			)

			textPaint.color = this.rightTextColor
			textPaint.typeface = Typeface.SANS_SERIF

			val textBounds = Rect()

			textPaint.getTextBounds(text, 0, text.length, textBounds)

			// With left 0, margin 48 and a 24 px icon, the text starts at 48 + 24 + 24 = 96. With
			// no icon it starts at 48.
			val textX =
				itemView.left + this.iconHorizontalMargin + iconHeight.toFloat() + if (iconHeight > 0) (this.iconHorizontalMargin / 2).toFloat() else 0f
			val textY = itemView.top.toFloat() + (itemView.bottom - itemView.top).toFloat() / 2.0f
			// Subtracting half of descent plus ascent (ascent is negative) centers the glyphs on
			// textY.
			this.canvas.drawText(
				text,
				textX,
				textY - (textPaint.descent() + textPaint.ascent()) / 2,
				textPaint
			)
		}
	}

	private fun drawLeft(itemView: View, text: String?) {
		var icon: Drawable? = null

		val iconHeight: Int
		var right = itemView.right

		if (this.leftIconId != 0 && this.dX < -iconHorizontalMargin) {
			icon = ContextCompat.getDrawable(this.recyclerView.context, this.leftIconId)
		}

		if (icon != null) {
			iconHeight = icon.intrinsicHeight

			val halfIcon = iconHeight / 2
			val top =
				itemView.top + ((itemView.bottom - itemView.top) / 2 - halfIcon)

			// This is the icon's left edge, and it is reused below to right-align the text.
			right = itemView.right - this.iconHorizontalMargin - halfIcon * 2

			icon.setBounds(
				right,
				top,
				itemView.right - this.iconHorizontalMargin,
				top + icon.intrinsicHeight
			)
			icon.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(this.leftIconTint, BlendModeCompat.SRC_IN)
			icon.draw(this.canvas)
		} else {
			iconHeight = 0
		}

		if (text != null && text.isNotEmpty() && this.dX < -this.iconHorizontalMargin - iconHeight) {
			val textPaint = TextPaint()
			textPaint.isAntiAlias = true
			textPaint.textSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP,
				this.leftTextSize,
				this.recyclerView.context.resources.displayMetrics
			)
			textPaint.color = this.leftTextColor
			textPaint.typeface = Typeface.SANS_SERIF

			val text_width = textPaint.measureText(this.leftText)

			val textBounds = Rect()
			textPaint.getTextBounds(text, 0, text.length, textBounds)

			// With right 1080, margin 48, no icon and width 100, the text starts at 932. With a 24
			// px icon it starts at 1008 - 100 - 24 = 884.
			val textX =
				right.toFloat() - text_width - if (right == itemView.right) this.iconHorizontalMargin.toFloat() else (this.iconHorizontalMargin / 2).toFloat()
			val textY = itemView.top.toFloat() + (itemView.bottom - itemView.top).toFloat() / 2.0f
			this.canvas.drawText(
				text,
				textX,
				textY - (textPaint.descent() + textPaint.ascent()) / 2,
				textPaint
			)
		}
	}
	/**
	 * Draws the background, icon and text for the current swipe direction.
	 */
	fun decorate() {
		// Drag frames are ignored.
		if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
		val itemView = viewHolder.itemView
		// The background is drawn first so the icon and text paint over it.
		if (dX > 0) {
			drawBgColor(itemView, rightBackgroundColor, SwipeType.RIGHT)
			drawRight(itemView, rightText)
		} else if (dX < 0) {
			drawBgColor(itemView, leftBackgroundColor, SwipeType.LEFT)
			drawLeft(itemView, leftText)
		}
	}


	companion object {
		private const val DEFAULT_TEXT_SIZE = 14f
		/**
		 * In dp, converted to pixels in init.
		 */
		private const val HORIZONTAL_MARGIN = 16f
	}
}
