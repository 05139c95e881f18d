/*
 * Request body for confirming dependents, in which SerializedName sets the snake_case key for each
 * count.
 */
package com.zalvetec.onboarding_data.credit_dependents.datasource.remote.service

import com.google.gson.annotations.SerializedName

data class ConfirmCreditDependentsRequestJson(
    @SerializedName("number_of_dependents") val numberOfDependents: Int,
    @SerializedName("number_of_dependents_living_with_you") val numberOfDependentsLivingWithYou: Int,
)
