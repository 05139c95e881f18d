/*
 * Wraps the list of PostcodeAddress matches that Gson reads from the JSON key addresses.
 */
package com.zalvetec.domain.entity.common

import com.google.gson.annotations.SerializedName

data class PostcodeLookup(
    @SerializedName("addresses")
    val addresses: List<PostcodeAddress>)
