/*
 * Converts one CreditBinBenefit fragment from the GraphQL gateway into the app's
 * DebitToCreditBenefit model. mapBenefit is the only public entry: it copies the text fields and
 * hands the type string and the optional info block to two private extensions. The mapper holds no
 * state, so one instance can serve every call.
 */
package com.zalvetec.credit.debittocredit.cardactivation.usecase

import com.zalvetec.credit.debittocredit.intro.model.CreditBinBenefitType
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefit
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfo
import com.zalvetec.credit.debittocredit.intro.model.DebitToCreditBenefitInfoDescription
import com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit

class CreditBinOnboardingBenefitsMapper {

    /**
     * Matching is exact and case-sensitive, so any unlisted string, including a lowercase
     * "extra_cashback", falls back to EXTRA_CASHBACK instead of failing.
     */
    private fun String.toType(): CreditBinBenefitType {
        return when (this) {
            "EXTRA_CASHBACK" -> CreditBinBenefitType.EXTRA_CASHBACK
            "RED_AND_YELLOW_CARDS" -> CreditBinBenefitType.RED_AND_YELLOW_CARDS
            "PAY_LATER_ON_ANY_PURCHASE" -> CreditBinBenefitType.PAY_LATER_ON_ANY_PURCHASE
            "USE_CURVE_AT_MORE_PLACES" -> CreditBinBenefitType.USE_CURVE_AT_MORE_PLACES
            "NO_IMPACT_ON_YOUR_CREDIT_SCORE" -> CreditBinBenefitType.NO_IMPACT_ON_YOUR_CREDIT_SCORE
            "PAY_LATER_STOPWATCH" -> CreditBinBenefitType.PAY_LATER_STOPWATCH
            "CREDIT_CARD_PROTECTION" -> CreditBinBenefitType.CREDIT_CARD_PROTECTION
            else -> CreditBinBenefitType.EXTRA_CASHBACK
        }
    }

    /**
     * A missing info block stays null rather than becoming an empty object, and descriptions keep
     * their order.
     */
    private fun CreditBinBenefit.Info?.toInfo(): DebitToCreditBenefitInfo? {
        return this?.let {
            DebitToCreditBenefitInfo(
                title = it.title,
                subtitle = it.subtitle,
                descriptions = it.descriptions.map { description ->
                    DebitToCreditBenefitInfoDescription(description.title, description.description)
                },
            )
        }
    }

    /**
     * The fragment's subtitle becomes the model's description.
     */
    fun mapBenefit(benefit: CreditBinBenefit): DebitToCreditBenefit {
        return DebitToCreditBenefit(
            title = benefit.title,
            description = benefit.subtitle,
            type = benefit.type.toType(),
            info = benefit.info.toInfo(),
        )
    }
}
