/*
 * Renders the refinancing transactions section from a three-way list state: a shimmer placeholder
 * while loading, an error panel with retry, or a scrolling list once loaded. The loaded list shows
 * an optional slider header, then a caption, then one row per transaction with icon, title,
 * timestamp, formatted amount and checkbox. Checkbox changes are not stored here; they go out
 * through onTransactionSelectionChange with the transaction id, so a new checked value appears
 * only when a new state comes back.
 */
package com.zalvetec.refi.amount.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.designcompose.checkbox.CrvCheckbox
import com.zalvetec.designcompose.error.CrvError
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.loading.ShimmerList
import com.zalvetec.designcompose.panel.shapedPanel
import com.zalvetec.designcompose.text.CaptionHeader
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.refi.amount.RefiAmountState
import com.zalvetec.refi.model.EligibleTransaction

/**
 * Number of placeholder rows in the loading shimmer; it is fixed and not tied to how many
 * transactions arrive later.
 */
private const val LoadingItemCount = 5

@Composable
private fun RefiTransactionsListView(
    transactions: List<EligibleTransaction>,
    captionHeader: String,
    onTransactionSelectionChange: (transactionId: String, isSelected: Boolean) -> Unit,
    sliderHeader: @Composable () -> Unit = {}
) {
    // Padding comes before shapedPanel in the chain, so the spacing surrounds whatever the panel
    // modifier draws, and isFirst plus isLast both true treat the whole list as a single panel.
    val modifier = Modifier
        .padding(CrvSpacing.default)
        .shapedPanel(isFirst = true, isLast = true)

    LazyColumn(
        modifier = modifier,
    ) {
        // The header is its own lazy item so it scrolls with the rows; the default empty lambda
        // emits nothing.
        item {
            sliderHeader()
        }
        item {
            CaptionHeader(
                captionHeader,
                modifier = Modifier
                    .padding(
                        start = CrvSpacing.default,
                        end = CrvSpacing.default,
                        bottom = CrvSpacing.default,
                    )
            )
        }

        // Every transaction gets an item slot even when isVisible is false, since visibility only
        // drives the animation below; with three transactions, index 2 is the last.
        items(transactions.size) { index ->
            val transaction = transactions[index]
            // Only the final row is drawn without a divider.
            val isLastItem = index == transactions.size - 1

            // Rows animate in and out when their visibility flag changes
            AnimatedVisibility(
                visible = transaction.isVisible,
                enter =
                fadeIn(tween()) +
                        slideInVertically(tween(delayMillis = 100)) { it },
                exit =
                slideOutVertically(tween()) { it } +
                        fadeOut(tween(delayMillis = 100))
            ) {
                // The checkbox reflects transaction.isSelected and sends the requested value with
                // the id, so unticking a row calls the callback with that id and false.
                CrvListItem(
                    leading = { CrvIcon(
                        contentDescription = transaction.category.toString(),
                        icon = CrvIcon.Drawable(transaction.category.toString(), transaction.category)
                    ) },
                    title = transaction.title,
                    subtitle = transaction.timeStamp,
                    enabled = isLastItem,
                    trailing = {
                        val isSelected = transaction.isSelected

                        CrvText(
                            text = transaction.amount.format()
                        )

                        CrvCheckbox(
                            checked = isSelected,
                            onCheckedChange = { value ->
                                onTransactionSelectionChange(transaction.id, value)
                            }
                        )
                    },
                )
            }
        }
    }
}

@Composable
fun RefiTransactionsView(
    state: RefiAmountState.TransactionsListState,
    captionHeader: String,
    onRetry: () -> Unit,
    onTransactionSelectionChange: (transactionId: String, isSelected: Boolean) -> Unit,
    sliderHeader: @Composable () -> Unit = {}
) {
    // Loaded is matched by type because it carries the transaction list, while Error and Loading
    // are compared directly as single values.
    when (state) {
        is RefiAmountState.TransactionsListState.Loaded -> RefiTransactionsListView(
            transactions = state.transactions,
            captionHeader = captionHeader,
            onTransactionSelectionChange = onTransactionSelectionChange,
            sliderHeader = sliderHeader,
        )

        RefiAmountState.TransactionsListState.Error -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets the error fill the vertical space the Column gives it.
                CrvError(
                    modifier = Modifier.weight(1f),
                    onRetryClicked = onRetry
                )
            }
        }

        RefiAmountState.TransactionsListState.Loading -> {
            ShimmerList(
                itemCount = LoadingItemCount,
                modifier = Modifier.padding(CrvSpacing.default)
            )
        }
    }
}

/**
 * Marked composable because it reads LocalContext.current, so it can only run during composition,
 * as in the trailing slot above.
 */
@Composable
private fun AmountData.format(): String {
    val formattedValue = AmountDataFormatter.format(
        amountData = this,
        context = LocalContext.current
    )

    // The formatter's result is turned into a plain String for CrvText.
    return formattedValue.toString()
}
