/*
 * Holds screen content without callbacks: Int values for texts, image and labels, plus visibility
 * of the secondary and menu actions.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

data class DocAndSelfieScreenData(
    val title: Int,
    val description: Int,
    val image: Int,
    val positiveActionLabel: Int,
    val secondaryActionLabel: Int,
    val isSecondaryActionVisible: Boolean,
    val menuOptionLabel: Int,
    val isMenuActionVisible: Boolean
)
