/*
 * Chooses the single credit wallet banner to show, if any, from an account summary. create fetches
 * the summary, keeps the account only from a Success result and hands it to createFrom. createFrom
 * checks account states in a fixed priority order and returns the first match, or null when none
 * applies.
 */
package com.zalvetec.credit.faafs.wallet.banner.factory

import com.zalvetec.credit.faafs.model.CreditFaafsSummary.Account
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryResult
import com.zalvetec.credit.faafs.usecase.GetCreditFaafsSummaryUseCase
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.credit.ibl.common.model.PermittedActions
import kotlinx.coroutines.flow.firstOrNull

/**
 * An amount must be strictly above this to count as due or overdue, so a zero or missing amount
 * shows neither banner.
 */
private const val MINIMUM_AMOUNT = 0L

class CreditWalletBannerFactory(private val getFaafsWalletUseCase: GetCreditFaafsSummaryUseCase) {

    suspend fun create(): CreditWalletBanner? {
        return getWalletBannerInformation()?.let { createFrom(it) }
    }

    private suspend fun getWalletBannerInformation(): Account? {
        // Passes cache = false and uses only the first emission. An empty flow or any non-Success
        // result yields null.
        val walletResult = getFaafsWalletUseCase(cache = false).firstOrNull()
        return (walletResult as? GetCreditFaafsSummaryResult.Success)?.data?.account
    }

    internal fun createFrom(account: Account?): CreditWalletBanner? =
        when {
            account == null -> null
            account.isInBreathingSpace() -> CreditWalletBanner.BreathingSpace
            // isOverdue already requires a positive overdueAmount, so this let never yields null.
            account.isOverdue() -> account.overdueAmount?.let { CreditWalletBanner.Overdue(it) }
            account.isDue() -> account.dueAmount?.let { CreditWalletBanner.Due(it) }
            account.isAccountPaused() -> CreditWalletBanner.Paused
            else -> null
        }

    private fun Account.isInBreathingSpace() = status == "FORBEARANCE"

    private fun Account.isOverdue() = (overdueAmount?.amount ?: 0L) > MINIMUM_AMOUNT && permittedActions.contains(PermittedActions.PAY_NOW)

    private fun Account.isDue() = (dueAmount?.amount ?: 0L) > MINIMUM_AMOUNT && permittedActions.contains(PermittedActions.PAY_NOW)

    private fun Account.isAccountPaused() = status == "BLOCKED"
}
