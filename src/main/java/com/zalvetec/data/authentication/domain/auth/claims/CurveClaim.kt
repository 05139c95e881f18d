/*
 * Access-token claim payload; the defaults form the empty claim used when none decodes.
 */
package com.zalvetec.data.authentication.domain.auth.claims

data class CurveClaim(
    val cat: String = "",
    val aid: String = "",
    val amr: List<String> = emptyList(),
)
