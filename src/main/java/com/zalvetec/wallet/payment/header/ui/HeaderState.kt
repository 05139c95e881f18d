/*
 * Models what the payment header shows for one funding source: a left slot, a right slot and an
 * optional button. Each slot comes from a closed set of variants, so rendering code can match
 * every case. HeaderViewModel builds these values and replaces them through copy, using None for
 * an empty slot.
 */
package com.zalvetec.wallet.payment.header.ui

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.presenter.ViewState
import com.zalvetec.wallet.api.model.WalletFundingSource

/**
 * HeaderViewModel.init compares walletFundingSource.id with the incoming source to decide whether
 * to rebuild this state.
 */
internal data class HeaderState(
    val walletFundingSource: WalletFundingSource,
    val headerLeft: Header,
    val headerRight: Header,
    val headerButton: HeaderButton? = null
) : ViewState() {

    internal sealed interface Header {
        data object None : Header
        data class MonthlySpend(
            val amountData: AmountData,
            val alignment: Alignment,
        ) : Header
        sealed interface Balance : Header {
            data class Rewards(
                val amountData: AmountData,
                val showInfoIcon: Boolean,
                val onClickIntent: HeaderIntent,
            ) : Balance
            /**
             * Aisp extends Header, not Balance, so its variants do not match a check for Balance
             * even though they are nested inside it.
             */
            sealed interface Aisp : Header {
                data class Connected(
                    val connectionId: String,
                    val accountId: String,
                    val balance: AmountData,
                    val status: Status,
                ) : Aisp {

                    sealed interface Status {
                        data object Current: Status
                        data object Expired: Status
                        /**
                         * Both fields are copied unchanged from the domain Outdated status.
                         */
                        data class Outdated(
                            @StringRes val labelRes: Int,
                            val value: Long
                        ): Status
                    }
                }

                data object NotConnected : Aisp
            }
        }

        sealed interface Alignment {
            data object Start : Alignment
            data object Center : Alignment
            data object End : Alignment
        }
    }

    data class HeaderButton(
        @StringRes val labelRes: Int,
        val onClickIntent: HeaderIntent,
    )
}
