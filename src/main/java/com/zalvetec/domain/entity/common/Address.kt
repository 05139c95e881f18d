/*
 * Holds a postal address read from JSON by Gson using the listed field names, and renders it as a
 * single line of text.
 */
package com.zalvetec.domain.entity.common

import com.google.gson.annotations.SerializedName

data class Address(

    @SerializedName("houseNumber")
    val houseNumber: String?,

    @SerializedName("line1")
    val line1: String,

    @SerializedName("line2")
    val line2: String?,

    @SerializedName("city")
    val city: String,

    @SerializedName("country")
    var country: String,

    @SerializedName("postcode")
    val postcode: String

) {

    companion object {
        private const val COMMA = ", "
    }

    /**
     * Skips null or blank parts, so a missing houseNumber or line2 leaves no empty gap, as in
     * "High St, Leeds, UK, LS1"; the order is fixed from house number to postcode, and country is
     * included.
     */
    fun format(separator: String = COMMA): String =
        listOf(houseNumber, line1, line2, city, country, postcode)
            .filter { !it.isNullOrBlank() }
            .joinToString(separator = separator)

}
