package com.zalvetec.common.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalvetec.common.ui.databinding.ErrorViewBinding
import com.zalvetec.strings.R as StringsR

/**
 * Inline error block (title, description, try-again button) that screens show in place of
 * content they could not load.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding.title.setText(StringsR.string.generic_error_title)
        binding.description.setText(StringsR.string.generic_error)
        binding.tryAgain.setText(StringsR.string.try_again)
    }

    fun setOnRetryClicked(onRetry: () -> Unit) {
        binding.tryAgain.setOnClickListener { onRetry() }
    }
}
