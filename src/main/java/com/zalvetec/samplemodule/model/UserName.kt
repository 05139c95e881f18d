/*
 * Holds a first name and a last name as separate strings.
 */
package com.zalvetec.samplemodule.model

data class UserName(
    val firstName: String,
    val lastName: String,
)
