/*
 * Immutable snapshot of fronted settings; both allowances default to null when absent.
 */
package com.zalvetec.fronted.usecase

data class FrontedData(
    val isFrontedEnabled: Boolean,
    val isUpgradeAvailable: Boolean,
    val minimumUpgradeTier: Int,
    val transactionFee: String,
    val currentAllowance: FrontedAllowance? = null,
    val feeFreeAllowance: FrontedAllowance? = null,
)
