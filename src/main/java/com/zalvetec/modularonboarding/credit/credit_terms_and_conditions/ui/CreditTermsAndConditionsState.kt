package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.ui

import androidx.annotation.StringRes
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.CreditTermsAndConditionsParagraph
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model.CreditTermsAndConditionsSection
import io.uniflow.core.flow.data.UIState

/**
 * The regulatory information screen: while loading, the title and sections are hidden; [info] holds
 * the text of the credit product the user applies for (empty until it is known).
 */
internal data class CreditTermsAndConditionsState(
    val isLoading: Boolean = false,
    val info: Info = Info.Empty,
) : UIState() {

    /**
     * A product's title, optional description, the accept caption and button ([cta], none for an
     * unknown product, so it cannot be accepted) and its panels of paragraphs.
     */
    data class Info(
        @StringRes val title: Int,
        @StringRes val description: Int? = null,
        val cta: CreditTermsAndConditionsSection.Cta? = null,
        val sections: List<CreditTermsAndConditionsSection> = emptyList(),
    ) {
        companion object {
            private val accept = CreditTermsAndConditionsSection.Cta(
                caption = R.string.credit_terms_and_conditions_cta_caption,
                cta = R.string.credit_terms_and_conditions_cta,
            )

            private fun panel(@StringRes title: Int, vararg paragraphs: Int) = CreditTermsAndConditionsSection.Panel(
                title = title,
                paragraphs = paragraphs.map { CreditTermsAndConditionsParagraph(text = it) },
            )

            val UK = Info(
                title = R.string.credit_terms_and_conditions_title,
                description = R.string.credit_terms_and_conditions_description_uk,
                cta = accept,
                sections = listOf(
                    panel(R.string.credit_terms_and_conditions_lender_title, R.string.credit_terms_and_conditions_lender_uk),
                    panel(R.string.credit_terms_and_conditions_complaints_title, R.string.credit_terms_and_conditions_complaints_uk),
                ),
            )

            val UK_SAMSUNG = UK.copy(description = R.string.credit_terms_and_conditions_description_uk_samsung)

            val FAAFS = UK.copy(
                description = R.string.credit_terms_and_conditions_description_faafs,
                sections = listOf(
                    panel(R.string.credit_terms_and_conditions_lender_title, R.string.credit_terms_and_conditions_lender_faafs),
                    panel(R.string.credit_terms_and_conditions_complaints_title, R.string.credit_terms_and_conditions_complaints_uk),
                ),
            )

            val LITHUANIA = Info(
                title = R.string.credit_terms_and_conditions_title,
                description = R.string.credit_terms_and_conditions_description_lt,
                cta = accept,
                sections = listOf(
                    panel(R.string.credit_terms_and_conditions_lender_title, R.string.credit_terms_and_conditions_lender_lt),
                    panel(R.string.credit_terms_and_conditions_complaints_title, R.string.credit_terms_and_conditions_complaints_lt),
                ),
            )

            val Empty = Info(title = R.string.credit_terms_and_conditions_title)
        }
    }
}
