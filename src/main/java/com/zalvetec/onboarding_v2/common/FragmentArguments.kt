package com.zalvetec.onboarding_v2.common

/**
 * The arguments an onboarding step or host fragment is created with, by key; they go into its Bundle.
 */
typealias FragmentArguments = Map<String, Any?>
