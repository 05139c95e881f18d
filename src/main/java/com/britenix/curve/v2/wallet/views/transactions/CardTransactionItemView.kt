/*
 * A RelativeLayout with no added behaviour; @JvmOverloads generates the one-, two- and
 * three-argument constructors, so it can be built from code or inflated from XML.
 */
package com.britenix.curve.v2.wallet.views.transactions

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class CardTransactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
}
