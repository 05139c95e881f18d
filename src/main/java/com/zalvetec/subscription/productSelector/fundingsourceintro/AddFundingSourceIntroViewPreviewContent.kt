package com.zalvetec.subscription.productSelector.fundingsourceintro

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroFragment.AvailablePaymentMethods

// Sample content showing the intro view with both payment methods available.
internal val addFundingSourceIntroViewPreviewContent: @Composable () -> Unit = {
    AddFundingSourceIntroView(
        Modifier.width(500.dp),
        "",
        "Add Your First Card to Wallet",
        "Add credit, debit cards or PayPal for secure payments anywhere. Enjoy zero foreign fees on all your cards, plus the flexibility to switch payment sources even after purchase.",
        listOf(
            AvailablePaymentMethods.FUNDING_CARD,
            AvailablePaymentMethods.PAYPAL
        ),
        {}
    )
}
