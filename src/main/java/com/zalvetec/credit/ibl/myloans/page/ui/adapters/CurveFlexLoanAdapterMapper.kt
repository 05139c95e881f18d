/*
 * Maps a loan list item's status to what its row shows: a subtitle, a sub-currency text, whether
 * progress appears, and the card's corner shape by position in the list. Statuses fall into
 * groups. LIVE, PENDING, SUSPENDED and ACCEPTED show the repaid amount and progress. COMPLETED,
 * CANCELLED and PENDING_CANCELLED show the creation date, plus interest or a cancelled label.
 * VOIDED, WRITTEN_DOWN, PENDING_WRITTEN_DOWN and UNKNOWN show none of these.
 */
package com.zalvetec.credit.ibl.myloans.page.ui.adapters

import android.content.Context

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan

import com.google.android.material.shape.ShapeAppearanceModel

class CurveFlexLoanAdapterMapper {

    /**
     * Returns null for VOIDED, WRITTEN_DOWN, PENDING_WRITTEN_DOWN and UNKNOWN. It also returns
     * null for the live statuses when repaidAmount is null, so callers must handle a missing
     * subtitle.
     */
    fun formatSubtitle(context: Context, item: CurveFlexLoan.ListItem): String? {
        return when (item.status) {
            LoanStatus.COMPLETED,
            LoanStatus.PENDING_CANCELLED,
            LoanStatus.CANCELLED,
            -> item.createdAtFormatted
            LoanStatus.LIVE,
            LoanStatus.PENDING,
            LoanStatus.SUSPENDED,
            LoanStatus.ACCEPTED,
            -> {
                // let turns a null repaidAmount into a null subtitle instead of a string with an
                // empty format slot.
                item.repaidAmount?.let { repaidAmount ->
                    context.getString(R.string.credit_flex_loan_list_item_status_active_paid_off_amount, repaidAmount)
                }
            }
            LoanStatus.VOIDED,
            LoanStatus.WRITTEN_DOWN,
            LoanStatus.PENDING_WRITTEN_DOWN,
            LoanStatus.UNKNOWN,
            -> null
        }
    }

    fun formatSubCurrencyText(context: Context, item: CurveFlexLoan.ListItem): String? {
        return when (item.status) {
            LoanStatus.LIVE,
            LoanStatus.PENDING,
            LoanStatus.SUSPENDED,
            LoanStatus.ACCEPTED,
            LoanStatus.VOIDED,
            LoanStatus.WRITTEN_DOWN,
            LoanStatus.PENDING_WRITTEN_DOWN,
            LoanStatus.UNKNOWN,
            -> null
            // Only COMPLETED loans show interest; totalInterestAmount is passed to the format
            // string as it is.
            LoanStatus.COMPLETED -> context.getString(
                R.string.credit_flex_loan_list_item_interest,
                item.totalInterestAmount,
            )
            LoanStatus.PENDING_CANCELLED,
            LoanStatus.CANCELLED,
            -> context.getString(R.string.credit_flex_loan_list_item_status_cancelled)
        }
    }

    /**
     * True for exactly the four statuses for which formatSubtitle shows a repaid amount.
     */
    fun shouldShowProgress(item: CurveFlexLoan.ListItem): Boolean {
        return when (item.status) {
            LoanStatus.LIVE,
            LoanStatus.PENDING,
            LoanStatus.SUSPENDED,
            LoanStatus.ACCEPTED,
            -> true
            LoanStatus.COMPLETED,
            LoanStatus.PENDING_CANCELLED,
            LoanStatus.CANCELLED,
            LoanStatus.VOIDED,
            LoanStatus.WRITTEN_DOWN,
            LoanStatus.PENDING_WRITTEN_DOWN,
            LoanStatus.UNKNOWN,
            -> false
        }
    }

    /**
     * Rounds corners so consecutive cards read as one block. With three items, the first keeps its
     * top corners, the middle one is square and the last keeps its bottom corners. A single item
     * is both first and last, skips every branch and keeps all four corners.
     */
    fun getShapeAppearanceModel(context: Context, isFirstItem: Boolean, isLastItem: Boolean): ShapeAppearanceModel {
        // Base corner sizes come from the theme's materialCardViewStyle attribute, with
        // Widget_MaterialComponents_CardView as the default style.
        return ShapeAppearanceModel
            .builder(
                context,
                null,
                R.attr.materialCardViewStyle,
                R.style.Widget_MaterialComponents_CardView,
            )
            .apply {
                // First item keeps only its top corners rounded
                if (isFirstItem && !isLastItem) {
                    setBottomLeftCornerSize(0f)
                    setBottomRightCornerSize(0f)
                }
                // Last item keeps only its bottom corners rounded
                if (isLastItem && !isFirstItem) {
                    setTopLeftCornerSize(0f)
                    setTopRightCornerSize(0f)
                }
                if (!isFirstItem && !isLastItem) {
                    setAllCornerSizes(0f)
                }
            }.build()
    }
}
