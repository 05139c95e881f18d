/*
 * Gson-mapped feature record whose six properties are all read-only, non-null strings named after
 * their JSON keys.
 */
package com.zalvetec.domain.entity.user

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String,
    @SerializedName("title")
    val title: String
)
