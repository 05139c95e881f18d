/*
 * Holds extension helpers for passcode input, the Done editor action, the action bar and the soft
 * keyboard. A class gets them by implementing the interface. onPasscodeEntered watches the text
 * and passes a full-length code to a callback after a short delay, tied to the given lifecycle.
 */
package com.zalvetec.authentication.android.ext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface InputHelpers {

    companion object {
        /**
         * Length that counts as a complete passcode.
         */
        const val MAX_LENGTH = 4
        const val DELAY_BEFORE_FINISH_MS = 100L
    }

    fun TextView.onPasscodeEntered(lifeCycleOwner: LifecycleOwner, onEntered: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(
                newCode: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                val newCodeString = newCode.toString()
                // This fires on every change that leaves the text at exactly 4 characters, so
                // replacing one digit of "1234" triggers the callback again.
                if (newCodeString.length == MAX_LENGTH) {
                    // The code is delivered 100 ms after the change, and the lifecycle scope drops
                    // it if the owner is destroyed first.
                    lifeCycleOwner.lifecycleScope.launch {
                        delay(DELAY_BEFORE_FINISH_MS)
                        onEntered(newCodeString)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    /**
     * Returns the listener it installs so the caller can keep a reference to it.
     */
    fun TextView.doOnDoneEditorAction(onDone: () -> Unit): OnEditorActionListener {
        val listener = OnEditorActionListener { _, actionId, _ ->
            val processed = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDone()
            }
            // Always false, so the event is not consumed and the default handling still runs.
            processed
        }
        this.setOnEditorActionListener(listener)
        return listener
    }

    /**
     * The cast throws if the fragment has no activity or its activity is not an AppCompatActivity.
     */
    fun Fragment.getActionBar(): ActionBar? = (activity as AppCompatActivity).supportActionBar

    /** Hides the soft input window. */
    fun View.hideKeyboard(): Boolean {
        // Stays false if the system call throws a RuntimeException.
        var result = false
        return try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            result = imm.hideSoftInputFromWindow(windowToken, 0)
            result
        } catch (ignored: RuntimeException) {
            result
        }
    }

    fun View.showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the soft input targets this view.
        requestFocus()
        imm.showSoftInput(this, 0)
    }
}
