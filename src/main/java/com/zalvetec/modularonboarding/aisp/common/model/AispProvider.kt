/*
 * Holds one provider's id, name, country and logo URL. It implements Serializable so instances can
 * go into Bundles or Intents.
 */
package com.zalvetec.modularonboarding.aisp.common.model

import java.io.Serializable

data class AispProvider(
    val providerId: String,
    val displayName: String,
    val country: String,
    val logoUrl: String,
) : Serializable
