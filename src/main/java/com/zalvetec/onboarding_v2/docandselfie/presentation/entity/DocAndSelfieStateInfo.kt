/*
 * Holds the screen to show and an optional contact-support flag.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

data class DocAndSelfieStateInfo(val docAndSelfieScreen: DocAndSelfieScreen, val contactSupportPrompt: Boolean?)
