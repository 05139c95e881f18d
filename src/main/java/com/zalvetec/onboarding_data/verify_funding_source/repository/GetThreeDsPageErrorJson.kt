/*
 * Error body of a failed enroll call; the repository picks its Response from code.
 */
package com.zalvetec.onboarding_data.verify_funding_source.repository

import com.google.gson.annotations.SerializedName

internal data class GetThreeDsPageErrorJson(

    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String,

    )
