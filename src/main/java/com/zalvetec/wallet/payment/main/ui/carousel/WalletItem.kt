/*
 * Shows wallet payment items in Compose by hosting the View-based WalletItemView through
 * AndroidView. The view is built in a Curve_AppTheme context and bound with the item and its
 * positioning.
 */
package com.zalvetec.wallet.payment.main.ui.carousel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the add-funding-source entry at positioning 0 with a click handler that does nothing.
 */
@Composable
private fun AddFundingSource() {
    Column {
        WalletItem(
            item = WalletPaymentItem.AddFundingSource(),
            itemPositioning = 0.0f,
            onClick = remember { {} })
    }
}

@Composable
fun WalletItem(
    item: WalletPaymentItem,
    itemPositioning: Float,
    onClick: (WalletPaymentItem) -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView<WalletItemView>(
        remember(onClick) {
            {
                // The themed wrapper makes the view resolve its theme attributes against
                // Curve_AppTheme.
                WalletItemView(ContextThemeWrapper(it, R.style.Curve_AppTheme)).apply {
                    setOnFundingSourceClicked(onClick)
                }
            }
        },
        Modifier
            .wrapContentSize()
            .then(modifier),
        remember(item, itemPositioning) {
            {
                // AndroidView runs this after creating the view and on recomposition. Keying it on
                // item and itemPositioning keeps one lambda while neither changes.
                it.bind(item, itemPositioning)
            }
        }
    )
}
