/*
 * Question types decoded by Gson, where a string that matches no constant becomes null rather than
 * UNKNOWN.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

enum class SecurityQuestionTypeJson {
    @SerializedName("DOB")
    DOB,
    @SerializedName("POSTAL_CODE")
    POSTAL_CODE,
    UNKNOWN
}
