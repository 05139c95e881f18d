package com.zalvetec.designcompose.bottomsheet

import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Properties model for [CrvBottomSheet], mapped to the Material sheet properties.
 */
data class CrvBottomSheetProperties(
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val shouldDismissOnBackPress: Boolean = true,
)
