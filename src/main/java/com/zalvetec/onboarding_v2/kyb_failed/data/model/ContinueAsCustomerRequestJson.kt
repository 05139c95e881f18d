/*
 * Gson request body whose single flag serializes as continue_as_consumer.
 */
package com.zalvetec.onboarding_v2.kyb_failed.data.model

import com.google.gson.annotations.SerializedName

data class ContinueAsCustomerRequestJson(
    @SerializedName("continue_as_consumer")
    val continueAsConsumer: Boolean,
)
