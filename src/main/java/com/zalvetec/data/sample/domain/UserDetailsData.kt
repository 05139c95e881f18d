/*
 * User details with non-null fields, unlike the nullable UseDetailsJson model.
 */
package com.zalvetec.data.sample.domain

data class UserDetailsData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val country: String,
)
