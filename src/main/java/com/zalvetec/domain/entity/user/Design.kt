/*
 * Gson maps each JSON key to the same-named property; default is the only var, so it can change
 * after parsing.
 */
package com.zalvetec.domain.entity.user

import com.google.gson.annotations.SerializedName

data class Design(
    @SerializedName("default")
    var default: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String
)
