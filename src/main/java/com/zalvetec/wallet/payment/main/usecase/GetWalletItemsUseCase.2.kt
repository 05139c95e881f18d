package com.zalvetec.wallet.payment.main.usecase

import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem

/**
 * Exhaustive when with no else branch, so a new API verification method will not compile until it
 * is mapped here.
 */
private fun WalletCard.Verification.Method.toMethod(): WalletPaymentItem.FundingSource.Card.Verification.Method {
    return when (this) {
        WalletCard.Verification.Method.ThreeDS -> WalletPaymentItem.FundingSource.Card.Verification.Method.ThreeDS
        WalletCard.Verification.Method.MicroCharge -> WalletPaymentItem.FundingSource.Card.Verification.Method.MicroCharge
        WalletCard.Verification.Method.Unspecified -> WalletPaymentItem.FundingSource.Card.Verification.Method.Unspecified
        WalletCard.Verification.Method.Auto -> WalletPaymentItem.FundingSource.Card.Verification.Method.Auto
    }
}

/**
 * One-to-one mapping with no fallback branch, so each new API status must be added here.
 */
private fun WalletCard.Verification.Status.toStatus(): WalletPaymentItem.FundingSource.Card.Verification.Status {
    return when (this) {
        WalletCard.Verification.Status.Unverified -> WalletPaymentItem.FundingSource.Card.Verification.Status.Unverified
        WalletCard.Verification.Status.Verified -> WalletPaymentItem.FundingSource.Card.Verification.Status.Verified
        WalletCard.Verification.Status.Pending -> WalletPaymentItem.FundingSource.Card.Verification.Status.Pending
        WalletCard.Verification.Status.RequiresToken -> WalletPaymentItem.FundingSource.Card.Verification.Status.RequiresToken
        WalletCard.Verification.Status.Failed -> WalletPaymentItem.FundingSource.Card.Verification.Status.Failed
    }
}

/**
 * A null API state maps to Unknown rather than failing, so a missing state still yields a value.
 */
private fun WalletDirectCredit.State?.toState(): WalletPaymentItem.FundingSource.DirectCredit.State {
    return this?.let {
        // Delinquent and PaymentDue are matched with is, so any data they carry is dropped; the
        // other states match single instances.
        when (it) {
            is WalletDirectCredit.State.Delinquent -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.Delinquent
            }
            is WalletDirectCredit.State.PaymentDue -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.PaymentDue
            }
            WalletDirectCredit.State.CardReady -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.CardReady
            }
            WalletDirectCredit.State.NoDebitCardAdded -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.NoDebitCardAdded
            }
            WalletDirectCredit.State.NoPaymentDue -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.NoPaymentDue
            }
            WalletDirectCredit.State.PaymentPastDue -> {
                WalletPaymentItem.FundingSource.DirectCredit.State.PaymentPastDue
            }
        }
    } ?: WalletPaymentItem.FundingSource.DirectCredit.State.Unknown
}
