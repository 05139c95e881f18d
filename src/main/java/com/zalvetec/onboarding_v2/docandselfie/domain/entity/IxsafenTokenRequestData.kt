/*
 * Holds the user and application ids for a token request; the provider defaults to UNSPECIFIED.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

data class IxsafenTokenRequestData(val userId: Int, val applicationId: String, val ixsafenProvider: IxsafenProvider = IxsafenProvider.UNSPECIFIED)
