/*
 * Holds a server type string and a product id string.
 */
package com.zalvetec.core.config.dsl

data class SamsungProvision(
    val gradleServerType: String,
    val gradleProductId: String
)
