/*
 * Wraps the token string passed to the presentation layer's Loaded state.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

data class IxsafenTokenInfo(val token: String)
