/*
 * Turns a card into a container whose children are redirected into an inner LinearLayout, which is
 * inflated in init.
 */
package com.zalvetec.design.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalvetec.design.R
import com.google.android.material.card.MaterialCardView

/**
 * Panel is container that can contain any view.
 * Child views are added to an inner linear layout.
 */
class Panel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.panelStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    val layout: LinearLayout by lazy { findViewById(R.id.linear_layout) }

    init {
        inflate(context, R.layout.panel, this)
    }

    /**
     * The other ViewGroup addView overloads end here, so children added from XML and from code
     * both go into the inner layout. Only the view with id linear_layout, added by the inflate in
     * init, is attached to the card itself.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.linear_layout) {
            super.addView(child, index, params)
        } else {
            layout.addView(child, index, params)
        }
    }
}
