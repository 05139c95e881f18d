/*
 * Carries the mapper's result: user, state to show, and whether to offer support.
 */
package com.zalvetec.onboarding_v2.docandselfie.domain.entity

data class DocAndSelfieStateInfo(
    val userId: Long,
    val docAndSelfieState: DocAndSelfieState,
    val contactSupportPrompt: Boolean?
)
