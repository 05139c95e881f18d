/*
 * Supplies a pill button as a ListItem child, placed at the end by default. Construction inflates
 * a wrapper layout. When attrs exist, it also builds a MaterialButton styled by the type attribute
 * and adds it. The addView override moves any MaterialButton into the inner pill container,
 * centered vertically and with wrap-content width.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalvetec.design.R
import com.google.android.material.button.MaterialButton

class ListItemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {
    private val layPillButton by lazy { findViewById<LinearLayoutCompat>(R.id.layPillButton) }
    /**
     * Found by the pillButton id that init assigns; without attrs no button is created here, so
     * this lookup finds a view only if one with that id exists elsewhere in the hierarchy.
     */
    val button by lazy { findViewById<MaterialButton>(R.id.pillButton) }
    override var position = ListItem.ListItemChildPosition.END

    init {
        inflate(context, R.layout.list_item_button, this)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ListItemButton).run {
                // The type integer indexes values() in declaration order, and SECONDARY is used
                // when the attribute is absent.
                val type =
                    ListItemButtonType.values()[getInt(
                        R.styleable.ListItemButton_type,
                        ListItemButtonType.SECONDARY.ordinal
                    )]
                val buttonStyle = when (type) {
                    ListItemButtonType.PRIMARY -> {
                        R.attr.pillButtonStylePrimary
                    }
                    ListItemButtonType.SECONDARY -> {
                        R.attr.pillButtonStyleSecondary
                    }
                    ListItemButtonType.TERTIARY -> {
                        R.attr.pillButtonStyleTertiary
                    }
                }
                MaterialButton(context, null, buttonStyle).apply {
                    id = R.id.pillButton
                    getString(R.styleable.ListItemButton_text)?.let {
                        text = it
                    }
                    isEnabled = getBoolean(R.styleable.ListItemButton_enabled, true)
                    // MaterialButton has no addView, so inside apply this calls the row's own
                    // addView with the button, which lands in the override below.
                    addView(this)
                }
                recycle()
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is MaterialButton) {
            layPillButton.addView(child, index, LinearLayoutCompat.LayoutParams(params).apply {
                gravity = Gravity.CENTER_VERTICAL
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            })
        } else {
            super.addView(child, index, params)
        }
    }
}
