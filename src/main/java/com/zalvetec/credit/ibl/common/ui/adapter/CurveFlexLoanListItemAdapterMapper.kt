/*
 * Turns a loan's status into the text, progress visibility and card shape that the list adapter
 * shows. Each status method is a when expression with no else branch, so adding a LoanStatus value
 * will not compile until every method places it. Active loans show the amount repaid and a
 * progress bar, finished or cancelled ones show a date or a closing note, and the rest show
 * neither.
 */
package com.zalvetec.credit.ibl.common.ui.adapter

import android.content.Context
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.model.CurveFlexLoanListItem
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.google.android.material.shape.ShapeAppearanceModel

class CurveFlexLoanListItemAdapterMapper {

    /**
     * Returns null when nothing should show, and the adapter then hides the subtitle.
     */
    fun formatSubtitle(context: Context, item: CurveFlexLoanListItem) = when (item.status) {
        LoanStatus.LIVE,
        LoanStatus.PENDING,
        LoanStatus.SUSPENDED,
        LoanStatus.ACCEPTED,
        -> {
            // Active statuses give null when repaidAmount is null, so such a row has no subtitle.
            item.repaidAmount?.let {
                context.getString(
                    R.string.credit_flex_loan_list_item_status_active_paid_off_amount,
                    it
                )
            }
        }
        // These closed statuses show createdAt exactly as the item holds it, with no resource
        // string around it.
        LoanStatus.COMPLETED,
        LoanStatus.PENDING_CANCELLED,
        LoanStatus.CANCELLED,
        -> item.createdAt

        LoanStatus.VOIDED,
        LoanStatus.WRITTEN_DOWN,
        LoanStatus.PENDING_WRITTEN_DOWN,
        LoanStatus.UNKNOWN,
        -> null
    }

    /**
     * Only COMPLETED shows interest, and both cancelled states share one fixed label.
     */
    fun formatSubCurrencyText(context: Context, item: CurveFlexLoanListItem) = when (item.status) {
        LoanStatus.COMPLETED -> {
            val formattedInterest = item.totalInterestAmount
            context.getString(
                R.string.credit_flex_loan_list_item_interest,
                formattedInterest
            )
        }
        LoanStatus.PENDING_CANCELLED,
        LoanStatus.CANCELLED,
        -> context.getString(R.string.credit_flex_loan_list_item_status_cancelled)

        LoanStatus.LIVE,
        LoanStatus.PENDING,
        LoanStatus.SUSPENDED,
        LoanStatus.ACCEPTED,
        LoanStatus.VOIDED,
        LoanStatus.WRITTEN_DOWN,
        LoanStatus.PENDING_WRITTEN_DOWN,
        LoanStatus.UNKNOWN,
        -> null
    }

    /**
     * The bar shows for the four statuses whose subtitle can carry a repaid amount.
     */
    fun shouldShowProgress(item: CurveFlexLoanListItem) = when (item.status) {
        LoanStatus.LIVE,
        LoanStatus.PENDING,
        LoanStatus.SUSPENDED,
        LoanStatus.ACCEPTED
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

    /**
     * The base shape is read from the theme's card style, then corners are flattened by the item's
     * place in its group.
     */
    fun getShapeAppearanceModel(context: Context, item: CurveFlexLoanListItem): ShapeAppearanceModel {
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context,
            null,
            R.attr.materialCardViewStyle,
            R.style.Widget_MaterialComponents_CardView
        )
        // For example, a group of three gives the top row flat bottom corners, the middle row all
        // corners flat and the bottom row flat top corners.
        if (item.isFirstItem && !item.isLastItem) {
            shapeAppearanceModel.setBottomLeftCornerSize(0f)
            shapeAppearanceModel.setBottomRightCornerSize(0f)
        }
        if (item.isLastItem && !item.isFirstItem) {
            shapeAppearanceModel.setTopLeftCornerSize(0f)
            shapeAppearanceModel.setTopRightCornerSize(0f)
        }
        // An item that is both first and last matches none of these branches, so it keeps all of
        // its rounded corners.
        if (!item.isLastItem && !item.isFirstItem) {
            shapeAppearanceModel.setAllCornerSizes(0f)
        }
        return shapeAppearanceModel.build()
    }
}
