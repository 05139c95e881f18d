/*
 * Describes one benefit by its texts, a CreditBinBenefitType for its icon, and optional extra
 * info, which may be null.
 */
package com.zalvetec.credit.debittocredit.intro.model

data class DebitToCreditBenefit(
    val title: String,
    val description: String,
    val type: CreditBinBenefitType,
    val info: DebitToCreditBenefitInfo?,
)
