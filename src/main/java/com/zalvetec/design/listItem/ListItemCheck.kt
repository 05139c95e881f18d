/*
 * Supplies a checkbox as a ListItem child, placed at the end by default; it inflates its own
 * layout and finds the box by id on first use.
 */
package com.zalvetec.design.listItem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalvetec.design.R
import com.google.android.material.checkbox.MaterialCheckBox

class ListItemCheck @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ListItem.ListItemChild {
    val check by lazy { findViewById<MaterialCheckBox>(R.id.swiCheck) }
    override var position = ListItem.ListItemChildPosition.END

    init {
        inflate(context, R.layout.list_item_check, this)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ListItemCheck).run {
                // The initial state is applied only when attrs exist, and it defaults to
                // unchecked.
                val checked = getBoolean(R.styleable.ListItemCheck_checked, false)
                check.isChecked = checked
                recycle()
            }
        }
    }
}
