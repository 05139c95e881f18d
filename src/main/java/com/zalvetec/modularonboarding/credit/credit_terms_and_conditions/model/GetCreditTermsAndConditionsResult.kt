/*
 * Loading the credit terms ends as no connection, a server error, or success with the product name
 * and a user flag.
 */
package com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.model

import com.zalvetec.onboarding_data.common.repository.model.CreditProductName

sealed class GetCreditTermsAndConditionsResult {
  object NoInternet : GetCreditTermsAndConditionsResult()
  object ServerError : GetCreditTermsAndConditionsResult()
  /**
   * Only this case carries data, so callers check the subtype before reading its fields.
   */
  data class Success(
    val creditProductName: CreditProductName,
    val isSamsungUser: Boolean
  ) : GetCreditTermsAndConditionsResult()
}
