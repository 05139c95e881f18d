/*
 * Draws a row of passcode boxes, one drawable per character, in place of the normal EditText text,
 * optionally with the typed digit inside each box. init reads the XML attributes, hides the real
 * text and blocks the selection menus. onSizeChanged lays out one square per character and caches
 * the squares in lineCoordinates. onDraw then sets each box's drawable state from the text length,
 * focus and error flag before drawing it, so it relies on onSizeChanged having sized those
 * rectangles.
 */
package com.zalvetec.common.ui.components.passcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.text.TextUtilsCompat
import com.zalvetec.common.ui.R
import java.util.Locale

class PasscodeEditText : AppCompatEditText {

    private var showDigits = false
    private var digitColor = Color.BLACK
    private var space = 24.0f //24 dp by default, space between the lines.
    private var characterNumber = 4
    private var textBottomPadding = 8.0f // 8 dp by default, space between text and underline
    private var passcodeBackground: Drawable? = null
    /**
     * Holds one rectangle per character; init resizes it to characterNumber entries so the loops
     * in onSizeChanged and onDraw stay in range.
     */
    private var lineCoordinates: Array<RectF> = arrayOf(RectF(),RectF(),RectF(),RectF())
    /**
     * Bounds of the "|" glyph measured in init; their height becomes the side length of every box.
     */
    private var textHeight : Rect = Rect()
    private var mHasError = false

    private var onClickListener: OnClickListener? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // The dp defaults are scaled to pixels before the attributes are read, so an XML spacing
        // value, which getDimension already returns in pixels, replaces the scaled default instead
        // of being scaled again.
        val multi = context.resources.displayMetrics.density
        space *= multi
        textBottomPadding *= multi
        val array = context.obtainStyledAttributes(attrs, R.styleable.PasscodeEditText, 0, 0)
        try {
            showDigits = array.getBoolean(R.styleable.PasscodeEditText_passcodeShowDigits, showDigits)
            digitColor = array.getColor(R.styleable.PasscodeEditText_passcodeDigitColor, digitColor)
            space = array.getDimension(R.styleable.PasscodeEditText_passcodeCharacterSpacing, space)
            characterNumber = array.getInt(R.styleable.PasscodeEditText_passcodeDigits, characterNumber)
            passcodeBackground = array.getDrawable(R.styleable.PasscodeEditText_passcodeBackgroundDrawable)
            lineCoordinates = Array(characterNumber) {RectF()}

        } finally {
            array.recycle()
        }
        if (space < 0) {
            space = 0.0f
        }

        // clear the background, its on us to recreate the passcode background per character
        setBackgroundResource(0)
        // remove the text color of this edit field
        setTextColor(Color.TRANSPARENT)

        paint.color = this.digitColor
        // Every callback returns false, so no copy/paste menu is created; the call goes through
        // super because this class's own override throws.
        super.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode) {}
        })

        // Each tap moves the cursor to the end so input always appends, then the click is passed
        // on to the listener stored by setOnClickListener.
        super.setOnClickListener({ view ->
            setSelection(text?.length ?: 0)
            onClickListener?.onClick(view);
        })
        // Returning true consumes the long press, so text selection never starts.
        super.setOnLongClickListener { v ->
            setSelection(text?.length ?: 0)
            true
        };
        paint.getTextBounds("|",0,1,textHeight);
    }

    /**
     * Error takes priority over focus. With focus and text "12", box 2 is the next slot and gets
     * focused+selected, boxes 0 and 1 get focused+checked, and box 3 stays focused only; without
     * focus every box gets the negated focused state.
     */
    private fun updateDrawableState(hasText : Boolean,isNext: Boolean) {
        if (mHasError) {
            passcodeBackground?.state = intArrayOf(android.R.attr.state_active)
        } else {
            if (isFocused) {
                passcodeBackground?.state = intArrayOf(android.R.attr.state_focused)
                if (isNext) {
                    passcodeBackground?.state = intArrayOf(android.R.attr.state_focused, android.R.attr.state_selected)
                } else if (hasText) {
                    passcodeBackground?.state = intArrayOf(android.R.attr.state_focused, android.R.attr.state_checked)
                }
            } else {
                passcodeBackground?.state = intArrayOf(-android.R.attr.state_focused)
            }
        }
    }

    override fun getAutofillType(): Int {
        return View.AUTOFILL_TYPE_NONE
    }

    val isError: Boolean
        get() = mHasError

    /**
     * super.onDraw is not called, so the EditText's own text and cursor never appear, and nothing
     * is drawn when passcodeBackground is null.
     */
    override fun onDraw(canvas: Canvas) {
        val text: CharSequence? = this.text
        val textLength = text?.length ?: 0

        for (i in 0 until characterNumber) {
            if (passcodeBackground != null) {
                val isCurrNoted = i < textLength
                val isNext = i == textLength
                updateDrawableState(isCurrNoted, isNext)
                // left, top, right, bottom
                passcodeBackground?.setBounds(lineCoordinates[i].left.toInt(), lineCoordinates[i].top.toInt(), lineCoordinates[i].right.toInt(), lineCoordinates[i].bottom.toInt())
                passcodeBackground!!.draw(canvas)
                if (showDigits && textLength > 0 && (i < textLength)) {
                    val letter = text.toString()[i].toString()
                    // The digit starts half a spacing in from the box's left edge and uses the
                    // box's vertical midpoint as its baseline.
                    val x = lineCoordinates[i].left + space / 2
                    val y = (lineCoordinates[i].bottom + lineCoordinates[i].top) / 2
                    canvas.drawText(letter, x, y, paint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Example: width 400, no padding, box side 40, four characters and space 48 give 4*40+3*48
        // = 304, then spacing = (400-304)/2 = 48, so the boxes start at 48, 136, 224 and 312 and
        // sit centred.
        val rectangleSize = textHeight.height()
        val availableWidth = getWidth() - ViewCompat.getPaddingEnd(this) - ViewCompat.getPaddingStart(this)
        val spacing = (availableWidth - (characterNumber * rectangleSize + (characterNumber-1) * space )) / 2

        var startX: Int
        var offsetMultiplier: Int
        // The direction comes from the default locale, not from the view's layoutDirection; in RTL
        // the first box sits at the right and each later box steps left.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            startX = getWidth() - ViewCompat.getPaddingStart(this) - rectangleSize -  spacing.toInt()
            offsetMultiplier = -1
        } else {
            startX = ViewCompat.getPaddingStart(this) + spacing.toInt()
            offsetMultiplier = 1
        }

        val startY = getPaddingTop()
        for (i in 0 until characterNumber) {
            lineCoordinates[i] = RectF(startX.toFloat(), startY.toFloat(),  (startX + rectangleSize).toFloat(), (startY + rectangleSize).toFloat())
            startX += (offsetMultiplier * (rectangleSize + space)).toInt()
        }
    }

    /**
     * Redraws so that updateDrawableState applies state_active to every box.
     */
    fun setError(hasError: Boolean) {
        mHasError = hasError
        invalidate()
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * Throws for any caller; init installed its own callback through super.
     */
    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    companion object {
        const val MAX_LENGTH = 4
        const val DELAY_BEFORE_FINISH_MS = 100L
    }
}
