/*
 * Holds an optional popup title and subtitle, either of which may be null.
 */
package com.zalvetec.user_profile_data.domain

data class PopupResponse(
    val title: String?,
    val subtitle: String?
)
