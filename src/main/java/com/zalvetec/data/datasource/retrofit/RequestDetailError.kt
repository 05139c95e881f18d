/*
 * Gson-mapped error body; errorMessage joins title and detail as "title - detail", and a null
 * detail prints as null.
 */
package com.zalvetec.data.datasource.retrofit

import com.google.gson.annotations.SerializedName

data class RequestDetailError(
    @SerializedName("code")
    override val code:String,
    @SerializedName("title")
    val title:String,
    @SerializedName("detail")
    val detail:String?
):RequestError{
        override val errorMessage: String = "$title - $detail"
}
