/*
 * Supplies the fixed credit education entries, each pairing a numbered icon with its matching
 * details string.
 */
package com.zalvetec.credit.ibl.mycredit.model

import com.zalvetec.credit.R

object FlexEducationDetails {
    /**
     * Builds a new list on each call, always holding three entries ordered one, two, three.
     */
    fun getCreditEducationData() = listOf(
        FlexEducation(
            R.drawable.ic_round_filter_1_black_24dp,
            R.string.ibl_my_credit_details_1
        ),
        FlexEducation(
            R.drawable.ic_round_filter_2_black_24dp,
            R.string.ibl_my_credit_details_2
        ),
        FlexEducation(
            R.drawable.ic_round_filter_3_black_24dp,
            R.string.ibl_my_credit_details_3
        )
    )
}
