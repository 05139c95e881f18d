package com.zalvetec.wallet.api.model

import java.time.Instant

/**
 * Direct credit funding source.
 *
 * @param balances List of balances contained within this direct credit source.
 * @param state DirectCredit State
 */
data class WalletDirectCredit(
  override val id: String,
  override val imageURL: String,
  override val isEmailReceiptEnabled: Boolean,
  override val isRemoved: Boolean,
  override val isSelected: Boolean,
  override val nickname: String,
  override val banner: WalletFundingSource.Banner?,
  override val defaultCurrency: String,
  override val supportedCurrencies: List<String>,
  val balances: List<Balance>,
  val state: State?
) : WalletFundingSource {

  /**
   * Direct credit balances
   * @param type Balance label.
   */
  data class Balance(
    val amount: WalletFundingSource.MonetaryAmount,
    val type: String
  )

  /**
   * Direct credit source states
   */
  sealed interface State {

    /**
     * Sealed, so an exhaustive when needs no else branch.
     */
    data object CardReady : State

    /**
     * Amount is nullable, so a delinquent state can exist without a known sum.
     */
    data class Delinquent(
      val amount: WalletFundingSource.MonetaryAmount?
    ) : State

    data object NoDebitCardAdded : State

    data object NoPaymentDue : State

    /**
     * Due date is nullable; callers must handle a payment due with no date.
     */
    data class PaymentDue(
      val dueDate: Instant?
    ) : State

    data object PaymentPastDue : State
  }
}
