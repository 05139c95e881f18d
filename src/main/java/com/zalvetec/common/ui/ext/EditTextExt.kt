package com.zalvetec.common.ui.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object EditTextExt {

    private const val MONEY_DECIMALS = 2
    private const val TEXT_CHANGE_DELAY_MS = 300L

    /**
     * Keeps the field a money amount: digits with one decimal separator and at most two decimals,
     * dropping anything typed beyond that; [afterChanged] gets every accepted text.
     */
    fun EditText.addMoneyInputTextWatcher(afterChanged: (Editable?) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                val separator = text.indexOfFirst { it == '.' || it == ',' }
                val digits = text.filterIndexed { index, c -> c.isDigit() || index == separator }
                val newSeparator = digits.indexOfFirst { it == '.' || it == ',' }
                val amount = if (newSeparator < 0) digits else digits.take(newSeparator + 1 + MONEY_DECIMALS)
                if (s != null && amount != text) {
                    // Replacing the text calls this watcher again with the cleaned amount.
                    s.replace(0, s.length, amount)
                    return
                }
                afterChanged(s)
            }
        })
    }

    /**
     * Calls [afterChanged] with the text once it has stopped changing for a moment, while
     * [lifecycleOwner] is alive; a newer change cancels the pending call.
     */
    fun EditText.afterTextChangedWithDelay(
        lifecycleOwner: LifecycleOwner,
        afterChanged: (String) -> Unit
    ) {
        var pending: Job? = null
        doAfterTextChanged { text ->
            pending?.cancel()
            pending = lifecycleOwner.lifecycleScope.launch {
                delay(TEXT_CHANGE_DELAY_MS)
                afterChanged(text?.toString().orEmpty())
            }
        }
    }
}
