/*
 * Closed set of per-field validation outcomes, so when-expressions over it need no else branch.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case

sealed class ValidateUsaFieldResult {
    object Valid : ValidateUsaFieldResult()
    object Missing : ValidateUsaFieldResult()
    object Invalid : ValidateUsaFieldResult()
}
