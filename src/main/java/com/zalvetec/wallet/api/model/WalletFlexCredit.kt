/*
 * Describes a flex credit funding source through the shared WalletFundingSource properties plus a
 * required state; unlike the direct credit source, that state is never null and is a plain enum
 * carrying no amounts or dates.
 */
package com.zalvetec.wallet.api.model

/**
 * Flex credit source.
 * @param state FlexCredit State
 */
data class WalletFlexCredit(
  override val id: String,
  override val imageURL: String,
  override val isEmailReceiptEnabled: Boolean,
  override val isRemoved: Boolean,
  override val isSelected: Boolean,
  override val nickname: String,
  override val banner: WalletFundingSource.Banner?,
  override val defaultCurrency: String,
  override val supportedCurrencies: List<String>,
  val state: State
) : WalletFundingSource {

  /**
   * Flex credit states.
   */
  enum class State {
    Approved,
    Blocked,
    BreathingSpace,
    Eligible,
    Onboarding,
    ReadyToUse,
    Rejected,
    UnderReview,
    Waitlist,
    Unknown
  }
}
