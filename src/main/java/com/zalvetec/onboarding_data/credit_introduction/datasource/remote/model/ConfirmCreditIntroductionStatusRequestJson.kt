/*
 * Request body sent when confirming the step, serialised under the name confirm_introduction.
 */
package com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class ConfirmCreditIntroductionStatusRequestJson(
    @SerializedName("confirm_introduction")
    val confirmIntroduction: Boolean,
)
