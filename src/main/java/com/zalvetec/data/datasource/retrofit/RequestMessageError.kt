/*
 * Gson-mapped error body whose code and message fields fill the shared error shape directly.
 */
package com.zalvetec.data.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class RequestMessageError(
    @SerializedName("code")
    override val code:String,
    @SerializedName("message")
    val message:String
):RequestError{
    override val errorMessage: String = message
}
