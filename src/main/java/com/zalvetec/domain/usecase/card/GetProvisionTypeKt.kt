/*
 * Feature-flag values compared, after lowercasing, against the provisioning flag.
 */
package com.zalvetec.domain.usecase.card

internal const val ONLY_GOOGLE = "google_provision"

internal const val ONLY_SAMSUNG = "samsung_provision"

internal const val GOOGLE_AND_SAMSUNG = "both"
