/*
 * Gson request body holding the single email address sent for checking.
 */
package com.zalvetec.data.authentication.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class EmailCheckRequestJson (
        @SerializedName("email")
        val email : String)
