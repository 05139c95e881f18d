/*
 * Screen state with the terms text and tables, both nullable, plus a loading flag.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui

import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.onboarding_data.us_terms_and_conditions.domain.TermsAndConditionsTable

import io.uniflow.core.flow.data.UIState

data class UsCreditTermsAndConditionsState(
    val termsAndConditionsText: TextWithLinks?,
    val tables: List<TermsAndConditionsTable>?,
    val isLoading: Boolean
) : UIState()
