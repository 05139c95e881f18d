/*
 * Models a rewards funding source: the shared WalletFundingSource fields plus a monetary balance.
 */
package com.zalvetec.wallet.api.model

/**
 * Banner may be null; data-class equality and copy cover all ten values, balance included.
 */
data class WalletRewards(
    override val id: String,
    override val imageURL: String,
    override val isEmailReceiptEnabled: Boolean,
    override val isRemoved: Boolean,
    override val isSelected: Boolean,
    override val nickname: String,
    override val banner: WalletFundingSource.Banner?,
    override val defaultCurrency: String,
    override val supportedCurrencies: List<String>,
    val balance: WalletFundingSource.MonetaryAmount
) : WalletFundingSource
