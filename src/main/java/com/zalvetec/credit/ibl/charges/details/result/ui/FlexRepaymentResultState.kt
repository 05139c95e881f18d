/*
 * Derives every displayed resource id from the single result value, so the view can render from
 * this state alone.
 */
package com.zalvetec.credit.ibl.charges.details.result.ui

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentResult
import com.zalvetec.presenter.ViewState

/**
 * Equality and copy consider only result, because the resource ids are body properties recomputed
 * from it.
 */
data class FlexRepaymentResultState(
        val result: FlexRepaymentResult
) : ViewState() {

    /**
     * Each id is computed once at construction. Each when is exhaustive, so adding a result value
     * fails to compile until every property maps it.
     */
    val title: Int = when (result) {
        FlexRepaymentResult.DECLINED -> R.string.flex_repayment_overdue_repayment_failed_title
        FlexRepaymentResult.PROCESSING -> R.string.flex_repayment_overdue_repayment_processing_title
    }

    val desc: Int = when (result) {
        FlexRepaymentResult.DECLINED -> R.string.flex_repayment_overdue_repayment_failed_desc
        FlexRepaymentResult.PROCESSING -> R.string.flex_repayment_overdue_repayment_processing_desc
    }

    /**
     * DECLINED offers a contact-us label and PROCESSING a close label.
     */
    val cta: Int = when (result) {
        FlexRepaymentResult.DECLINED -> R.string.flex_repayment_result_contact_us_cta
        FlexRepaymentResult.PROCESSING -> R.string.flex_repayment_result_close_cta
    }

    val image: Int = when (result) {
        FlexRepaymentResult.DECLINED -> R.drawable.illustration_generic_error
        FlexRepaymentResult.PROCESSING -> R.drawable.illustration_generic_success
    }
}
