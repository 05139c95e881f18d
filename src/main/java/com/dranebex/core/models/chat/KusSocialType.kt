/*
 * With no @Json names, each constant is read and written by its exact lowercase name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class KusSocialType {
    twitter,
    facebook,
    instagram,
    linkedin
}
