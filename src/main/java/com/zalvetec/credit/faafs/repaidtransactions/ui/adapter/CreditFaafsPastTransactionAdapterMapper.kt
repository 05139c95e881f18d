/*
 * Turns a past transaction's status and repayment flag into optional text for a row, and builds
 * the card shape that joins rows into a group. The row view holder calls all three methods on
 * every bind. A null text result makes it hide the matching view. The shape depends only on the
 * row's place in its group, which the list adapter works out.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui.adapter

import android.content.Context
import com.zalvetec.credit.R
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransactionStatus
import com.google.android.material.shape.ShapeAppearanceModel

internal class CreditFaafsPastTransactionAdapterMapper {

    /**
     * Each listed status maps to null, so the row subtitle stays hidden. Because this when is an
     * exhaustive expression over the enum, a new status will not compile until it gets a branch
     * here.
     */
    fun formatSubtitle(item: CreditFaafsPastTransaction.ListItem): String? {
        return when (item.status) {
            CreditFaafsPastTransactionStatus.COMPLETED,
            CreditFaafsPastTransactionStatus.PENDING,
            CreditFaafsPastTransactionStatus.FAILED,
            CreditFaafsPastTransactionStatus.CANCELLED,
            CreditFaafsPastTransactionStatus.UNKNOWN -> null
        }
    }

    fun formatSubCurrencyText(context: Context, item: CreditFaafsPastTransaction.ListItem): String? {
        // Only completed non-repayment rows show interest, with totalInterestAmount filled into
        // the string. Completed repayments and UNKNOWN give null, and the caller then hides the
        // line.
        return when (item.status) {
            CreditFaafsPastTransactionStatus.COMPLETED -> {
                if (!item.isRepayment) {
                    context.getString(R.string.credit_flex_loan_list_item_interest, item.totalInterestAmount)
                } else {
                    null
                }
            }

            CreditFaafsPastTransactionStatus.PENDING -> {
                context.getString(R.string.flex_charges_past_item_pending_status)
            }

            CreditFaafsPastTransactionStatus.FAILED -> {
                context.getString(R.string.flex_charges_past_item_declined_status)
            }

            CreditFaafsPastTransactionStatus.CANCELLED -> {
                context.getString(R.string.credit_flex_loan_list_item_status_cancelled)
            }

            CreditFaafsPastTransactionStatus.UNKNOWN -> null
        }
    }

    fun getShapeAppearanceModel(context: Context, isFirstItem: Boolean, isLastItem: Boolean): ShapeAppearanceModel {
        // Starts from the card style's default corners, so a row that is both first and last, such
        // as a group of one, keeps all four corners rounded.
        val builder = ShapeAppearanceModel.builder(
            context,
            null,
            com.zalvetec.design.R.attr.materialCardViewStyle,
            com.zalvetec.design.R.style.Widget_MaterialComponents_CardView,
        )

        // The first item of a group keeps only its top corners rounded, the last one only its bottom corners
        if (isFirstItem && !isLastItem) {
            builder.setBottomLeftCornerSize(0f)
            builder.setBottomRightCornerSize(0f)
        }

        if (isLastItem && !isFirstItem) {
            builder.setTopLeftCornerSize(0f)
            builder.setTopRightCornerSize(0f)
        }

        // A middle row, for example the second of three, loses all rounding so it sits flush
        // against both neighbours.
        if (!isFirstItem && !isLastItem) {
            builder.setAllCornerSizes(0f)
        }

        return builder.build()
    }
}
