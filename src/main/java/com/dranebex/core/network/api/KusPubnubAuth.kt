/*
 * Auth data: a ttl number, one shared keyset and a mutable list of orgKeysets.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPubnubAuth(val ttl: Double, var sharedKeyset: KusKeysetToken,
                         var orgKeysets: MutableList<KusKeysetToken>)
