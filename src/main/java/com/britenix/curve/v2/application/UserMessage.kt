package com.britenix.curve.v2.application

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * A short message at the bottom of the screen (a snackbar), red for an error and green for a success, with an
 * optional action: `UserMessage.builder(activity).text(R.string.x).error().show()`.
 */
class UserMessage private constructor(private val view: View) {

    companion object {
        @JvmStatic
        fun builder(activity: Activity) = UserMessage(activity.findViewById(android.R.id.content))

        @JvmStatic
        fun builder(view: View) = UserMessage(view)

        private val ERROR = Color.parseColor("#FFB00020")
        private val SUCCESS = Color.parseColor("#FF1B873F")
    }

    private var text: CharSequence = ""
    private var actionText: CharSequence? = null
    private var actionClickListener: (() -> Unit)? = null
    private var duration = Snackbar.LENGTH_LONG
    private var background: Int? = null

    fun text(@StringRes text: Int) = apply { this.text = view.context.getString(text) }

    fun text(text: CharSequence) = apply { this.text = text }

    fun actionText(@StringRes text: Int) = apply { actionText = view.context.getString(text) }

    fun actionClickListener(listener: () -> Unit) = apply { actionClickListener = listener }

    fun duration(duration: Int) = apply { this.duration = duration }

    fun error() = apply { background = ERROR }

    fun success() = apply { background = SUCCESS }

    fun show() {
        val snackbar = Snackbar.make(view, text, duration)
        background?.let { snackbar.setBackgroundTint(it) }
        actionText?.let { action -> snackbar.setAction(action) { actionClickListener?.invoke() } }
        snackbar.show()
    }
}
