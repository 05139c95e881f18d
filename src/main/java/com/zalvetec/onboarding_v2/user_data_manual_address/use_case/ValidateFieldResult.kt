/*
 * The three outcomes for one field: accepted, left blank, or containing barred characters.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address.use_case

sealed class ValidateFieldResult {

    data object Valid : ValidateFieldResult()

    data object Missing : ValidateFieldResult()

    data object Invalid : ValidateFieldResult()
}
