/*
 * Merchant record, Java-serializable because SmartRule writes it into a Parcel that way.
 */
package com.zalvetec.data.smartrules.model

import java.io.Serializable

data class Merchant(
    val name: String,
    val merchantId: String,
    val logoUrl: String?
) : Serializable
