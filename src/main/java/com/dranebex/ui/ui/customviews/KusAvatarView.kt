package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A team's or agent's avatar: the first letter of the name. Pictures are not loaded; the picture's
 * address is kept as the view's tag.
 */
class KusAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setAvatarView(name: String?, avatarUrl: String?) {
        text = name?.trim()?.firstOrNull()?.uppercase() ?: ""
        contentDescription = name
        tag = avatarUrl
    }
}
