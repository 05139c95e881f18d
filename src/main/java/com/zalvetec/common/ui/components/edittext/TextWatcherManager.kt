/*
 * Hands out two shared TextWatcher instances. One forwards afterTextChanged and the other forwards
 * onTextChanged as a String, each to a single callback held by this singleton. The get and set
 * functions store a callback and return the matching watcher for addTextChangedListener. The clear
 * functions null the callback and return the same watcher so it can be removed. Each watcher and
 * its callback are shared by every caller, so setting a new callback redirects every field the
 * watcher is attached to.
 */
package com.zalvetec.common.ui.components.edittext

import android.text.Editable
import android.text.TextWatcher

public object TextWatcherManager {
    internal var onAfterTextChangedCallback: ((Editable?) -> Unit)? = null
    private val afterTextChanged = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            onAfterTextChangedCallback?.invoke(s)
        }
    }

    internal var onTextChangedFunction: ((String) -> Unit)? = null
    private val onTextChanged = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence reaches the callback as the string "null", since Kotlin's toString()
            // on a null receiver returns that.
            onTextChangedFunction?.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    public fun clearOnAfterChangeWatcher(): TextWatcher {
        onAfterTextChangedCallback = null
        return afterTextChanged
    }

    public fun clearOnTextChangeWatcher(): TextWatcher {
        onTextChangedFunction = null
        return onTextChanged
    }

    public fun getAfterTextChangeWatcher(callback: (Editable?) -> Unit): TextWatcher {
        onAfterTextChangedCallback = callback
        return afterTextChanged
    }

    public fun setOnTextChangeWatcher(callback: (String) -> Unit): TextWatcher {
        onTextChangedFunction = callback
        return onTextChanged
    }
}
