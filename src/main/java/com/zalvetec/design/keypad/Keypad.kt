/*
 * Number pad view that types into a bound EditText instead of the soft keyboard. The ten digit
 * keys, the back key and the action key all share one click listener. That listener vibrates where
 * the device can and then reads the clicked view's tag. The back tag removes the last character,
 * the action tag forwards the click to a listener set later, and any other tag is appended as
 * text. The action key stays invisible until setActionOnClickListener is called, and key presses
 * change no text until setEditTextInput binds a field.
 */
package com.zalvetec.design.keypad

import android.content.Context
import android.os.VibrationEffect
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R

class Keypad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Digit keys are found by tag, and each tag is a keypad string resource; the same tag string
     * is later appended as the typed text.
     */
    private val one: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_1)) }
    private val two: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_2)) }
    private val three: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_3)) }
    private val four: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_4)) }
    private val five: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_5)) }
    private val six: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_6)) }
    private val seven: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_7)) }
    private val eight: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_8)) }
    private val nine: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_9)) }
    private val zero: TextView by lazy { findViewWithTag<TextView>(context.getString(R.string.keypad_0)) }

    private val back: ImageView by lazy { findViewById<ImageView>(R.id.imgBack) }
    private val imgAction: ImageView by lazy { findViewById<ImageView>(R.id.imgAction) }

    private var onActionClickListener: OnClickListener? = null
    private var input: EditText? = null

    init {
        inflate(context, R.layout.keypad, this)

        // INVISIBLE rather than GONE keeps the action key's space in the layout while it is
        // hidden.
        imgAction.visibility = INVISIBLE
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.Keypad).apply {
                getDrawable(R.styleable.Keypad_keypadActionIcon)?.let { drawable ->
                    imgAction.setImageDrawable(drawable)
                }
                recycle()
            }
        }

        setupUI()
    }

    private fun setupUI() {
        // One listener serves every key; the back and action tags must be checked before the
        // fallback that appends any tag as text.
        val clickListener = OnClickListener {
            vibrate(context)

            val textBack = context.getString(R.string.keypad_back)
            val textActionTag = context.getString(R.string.keypad_action)

            // Get the number-string
            val tagString = it.tag.toString()

            if (tagString == textBack) {
                input?.apply {
                    // Back on an empty field does nothing; otherwise exactly one trailing
                    // character is removed, e.g. "123" becomes "12".
                    if (text.isNotEmpty()) {
                        text.delete(text.length - 1, text.length)
                        requestFocus()
                    }
                }
                return@OnClickListener
            }

            if (tagString == textActionTag) {
                onActionClickListener?.onClick(it)
                return@OnClickListener
            }

            // With no EditText bound, digit presses only vibrate.
            input?.apply {
                text.append(tagString)
                requestFocus()
            }
        }

        val buttonList = listOf(
            one,
            two,
            three,
            four,
            five,
            six,
            seven,
            eight,
            nine,
            zero,
            back,
            imgAction,
        )

        for (button in buttonList) {
            button.setOnClickListener(clickListener)
        }
    }

    /**
     * Plays a one-shot vibration of SHORT_FEEDBACK (10 ms) at default amplitude, and is skipped
     * when no vibrator is returned or the hardware has none.
     */
    private fun vibrate(context: Context, vibrationDuration: Long = SHORT_FEEDBACK) {
        // Get instance of Vibrator from current Context
        ContextExtensions.getVibrator(context)?.apply {
            if (hasVibrator()) {
                vibrate(
                    VibrationEffect.createOneShot(
                        vibrationDuration,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            }
        }
    }

    // -----------------------------------------------------------
    // API
    // -----------------------------------------------------------

    /**
     * Shows the action button and binds a click listener to it.
     */
    fun setActionOnClickListener(listener: OnClickListener) {
        imgAction.visibility = VISIBLE
        onActionClickListener = listener
    }

    fun setEditTextInput(textView: EditText) {
        this.input = textView
        // Turning off showSoftInputOnFocus keeps the system keyboard from opening when the keypad
        // requests focus on the field.
        textView?.showSoftInputOnFocus = false
    }

    companion object {
        private const val SHORT_FEEDBACK = 10L
    }
}
