/*
 * Mutable wallet entry combining identity, display details, amounts, spend, currency settings,
 * verification and feature states. Gson maps the JSON key type to walletItemType. Most fields are
 * var so callers can change an item in place, while id, verification and removed stay fixed. The
 * balance may be null, and safeBalance, like Spent.safeMonth, supplies a zero fallback.
 */
package com.britenix.curve.v2.wallet.entities

import com.zalvetec.credit.api.faafs.model.FaafsStateEntity
import com.google.gson.annotations.SerializedName
import com.britenix.curve.v2.entities.MoneyEntity
import com.britenix.curve.v2.wallet.models.BalancesItem
import com.britenix.curve.v2.wallet.models.BannerType
import com.britenix.curve.v2.wallet.models.DirectCreditState

import java.util.Currency
import java.util.Locale

data class WalletItem(
    var id: String,

    var nickname: String,

    @SerializedName("type")
    var walletItemType: String = "CARD",

    var imageUrl: String,

    var details: ItemDetails?,

    var balance: MoneyEntity?,

    var spent: Spent,

    var defaultCurrency: String,

    var supportedCurrencies: List<String>,

    var userSelected: Boolean = false,

    val verification: Verification,

    val removed: Boolean = false,

    var sendEmailReceipts: Boolean? = null,

    var autoUseCurveCash: Boolean = false,

    var balances: List<BalancesItem>,

    var directCreditState: DirectCreditState?,

    var bannerType: BannerType?,

    var faafsState: FaafsStateEntity?,
) {
    /**
     * Each read with a null balance returns a new zero amount in the UK locale's currency, with
     * that currency's default fraction digits as the exponent.
     */
    val safeBalance: MoneyEntity
        get() = balance ?: MoneyEntity(
            minorUnits = 0L,
            currency = Currency.getInstance(Locale.UK).currencyCode,
            exponent = Currency.getInstance(Locale.UK).defaultFractionDigits
        )
}
