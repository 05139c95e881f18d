/*
 * Hosts the PaymentSummaryLoading skeleton, themed with CrvTheme, as a classic Android View that
 * layouts can inflate through the AttributeSet constructor.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvetec.designcompose.theme.CrvTheme

class PaymentSummaryLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    init {
        // Keeps the composition through detach and reattach, and disposes it only when the view
        // tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        CrvTheme {
            PaymentSummaryLoading()
        }
    }
}
