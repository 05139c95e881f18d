/*
 * Models a PayPal funding source: the shared WalletFundingSource fields plus an email.
 */
package com.zalvetec.wallet.api.model

/**
 * Equality and copy are generated for a data class, so they cover all ten values, email included.
 */
data class WalletPayPalAccount(
    override val id: String,
    override val imageURL: String,
    override val isEmailReceiptEnabled: Boolean,
    override val isRemoved: Boolean,
    override val isSelected: Boolean,
    override val nickname: String,
    override val banner: WalletFundingSource.Banner?,
    override val defaultCurrency: String,
    override val supportedCurrencies: List<String>,
    val email: String
) : WalletFundingSource
