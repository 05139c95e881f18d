/*
 * Wraps a nested "error" object and takes its code and message from it, formatted as "title -
 * detail".
 */
package com.zalvetec.data.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class RequestObjectError(
    @SerializedName("error")
    val error:RequestDetailError
):RequestError{
    override val code:String = error.code
    override val errorMessage: String = "${error.title} - ${error.detail}"
}
