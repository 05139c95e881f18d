/*
 * Picks the next onboarding step from a user and their wallet cards, choosing a flow by provider.
 * In the digital-first flow the checks run in a fixed order, so the first match wins. The Samsung
 * flow only checks whether a curve record exists. Cards whose type is "rewards", in any case,
 * never count as funding cards.
 */
package com.zalvetec.domain.entity.onboarding

import com.zalvetec.domain.entity.user.UserV2
import com.zalvetec.domain.entity.wallet.WalletCard

data class OnboardingData(
  val v2User: UserV2,
  val cards: List<WalletCard>
) {

  private fun getNextStepForDigitalFirstOnboarding(): OnboardingStep =
    when {
      // Chosen when any listed field is blank. A null home address or a missing first employment
      // code counts as blank.
      v2User.hasUserDetails() -> OnboardingStep.InsertUserData
      // Also true for an empty card list, because all() holds when there are no elements. A null
      // address or country becomes an empty string.
      cards.hasOnlyRewardsCard() -> OnboardingStep.PickProduct(v2User.homeAddress?.country.orEmpty())
      cards.hasNoVerifiedFundingCards() -> {
        // This cannot throw here: the previous check failed, so a non-rewards card exists, and
        // none of them is verified.
        val firstCardId = cards.getFirstUnverifiedCard().id
        OnboardingStep.VerifyCard(firstCardId)
      }
      !v2User.hasCurveSubscription() && cards.hasAtLeastOneVerifiedFundingCard() -> OnboardingStep.OrderVirtualCard
      else -> OnboardingStep.FinishedOnboarding
    }

  private fun getNextStepForKissOnboarding(): KissOnboardingStep =
    when {
      v2User.hasCurveSubscriptionKiss() -> KissOnboardingStep.FinishedOnboarding
      else -> KissOnboardingStep.RedirectToSPay
    }

  fun getNextStep(onboardingProvider: OnboardingProvider): Step =
    when (onboardingProvider) {
      OnboardingProvider.SAMSUNG -> getNextStepForKissOnboarding()
      OnboardingProvider.DIGITAL_FIRST -> getNextStepForDigitalFirstOnboarding()
    }
}

internal fun UserV2.hasCurveSubscription(): Boolean {
    return curve?.last4digits?.isNotBlank() ?: false
}

internal fun UserV2.hasCurveSubscriptionKiss(): Boolean = curve != null

internal fun UserV2.hasUserDetails(): Boolean =
    listOf(
        mobileNumber,
        firstName,
        lastName,
        dOB,
        homeAddress?.toString() ?: "",
        employmentCodes.firstOrNull() ?: ""
    ).any { it.isBlank() }

internal fun List<WalletCard>.hasAtLeastOneVerifiedFundingCard(): Boolean =
    filterNot { it.type.equals("rewards", ignoreCase = true) }
        .let { if (it.isEmpty()) false else it.any(WalletCard::verified) }

internal fun List<WalletCard>.hasNoVerifiedFundingCards(): Boolean =
    none { it.verified && !it.type.equals("rewards", ignoreCase = true) }

internal fun List<WalletCard>.hasOnlyRewardsCard(): Boolean =
    all { it.type.equals("rewards", ignoreCase = true) }

internal fun List<WalletCard>.getFirstUnverifiedCard() = first {
    !it.verified && !it.type.equals("rewards", ignoreCase = true)
}
