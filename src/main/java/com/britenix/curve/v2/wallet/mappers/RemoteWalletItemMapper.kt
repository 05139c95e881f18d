/*
 * Converts one entry of the GraphQL wallet query into the app's CardModel. map checks which
 * fragment the entry carries, trying the legacy card fragment before the PayPal one. It passes
 * that fragment to the matching transform overload together with the shared BaseWalletItem, which
 * supplies id, nickname, image, selection, removal and email-receipt fields. The legacy path runs
 * amounts through AmountDataMapper and enums through the injected mappers and private extensions,
 * turning missing data into zeros, empty codes or fallback constants. The PayPal path fills fixed
 * values, and both paths build the banner through getBannerType.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.credit.api.faafs.model.FlexStatusMapper
import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.zalvetec.graphql.apolloGateway.type.CardType
import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItem
import com.zalvetec.mapper.AmountDataMapper
import com.britenix.curve.v2.wallet.entities.VerificationMethod
import com.britenix.curve.v2.wallet.entities.VerificationStatus
import com.britenix.curve.v2.wallet.models.BalancesItem
import com.britenix.curve.v2.wallet.models.BannerType
import com.britenix.curve.v2.wallet.models.CardItem
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.Expiry
import com.britenix.curve.v2.wallet.models.FormattedCurrency

internal class RemoteWalletItemMapper(
    private val verificationStatusMapper: VerificationStatusMapper,
    private val verificationMethodMapper: VerificationMethodMapper,
    private val directCreditStateMapper: DirectCreditStateMapper,
    private val accentColorMapper: AccentColorMapper,
    private val iconTypeMapper: IconTypeMapper,
    private val flexStatusMapper: FlexStatusMapper,
) {
    /**
     * Builds a card model from the legacy fragment, where nearly every field is optional; absent
     * values never leave expiry, balance or monthlySpend null but collapse to zero amounts and an
     * empty currency code.
     */
    fun transform(
        walletItem: WalletQuery.OnLegacyWalletItem,
        baseWalletItem: BaseWalletItem,
    ): CardModel {
        // Only the current month's expenditure is read. A null anywhere along either chain leaves
        // the value null, so the FormattedCurrency built from it gets amount 0 and exponent 0,
        // while currencyType stays null.
        val expenditureAmount = walletItem.expenditure?.month?.monetaryAmount?.let { AmountDataMapper.map(it) }
        val balance = walletItem.balance?.monetaryAmount?.let { AmountDataMapper.map(it) }

        // Scheme and card type go through the extension functions below, so a missing cardDetails
        // yields their UNSPECIFIED constants rather than null; walletItemType is the query enum's
        // toString text.
        return CardModel(
            cardItem = CardItem(
                fundingSourceId = walletItem.cardDetails?.cardDetails?.fundingSourceId,
                firstSix = walletItem.cardDetails?.cardDetails?.firstSix,
                lastFour = walletItem.cardDetails?.cardDetails?.lastFour,
                expiry = Expiry(
                    month = walletItem.cardDetails?.cardDetails?.expiry?.monthYear?.month ?: 0,
                    year = walletItem.cardDetails?.cardDetails?.expiry?.monthYear?.year ?: 0,
                ),
                balance = FormattedCurrency(
                    amount = balance?.minorUnits ?: 0,
                    currencyCode = balance?.currency?.value ?: "",
                    exponent = balance?.exponent ?: 0,
                    currencyType = balance?.currencyType,
                ),
                null,
            ),
            monthlySpend = FormattedCurrency(
                amount = expenditureAmount?.minorUnits ?: 0,
                currencyCode = expenditureAmount?.currency?.value ?: "",
                exponent = expenditureAmount?.exponent ?: 0,
                currencyType = expenditureAmount?.currencyType,
            ),
            balances = walletItem.directCreditBalances.map {
                // Unlike the balance above, each direct-credit amount is mapped without a null
                // check, and an empty directCreditBalances gives an empty list rather than the
                // null the PayPal path sets.
                val amount = AmountDataMapper.map(it.amount.monetaryAmount)
                BalancesItem(
                    type = it.type,
                    amount = FormattedCurrency(
                        amount = amount.minorUnits,
                        currencyCode = amount.currency.value,
                        exponent = amount.exponent,
                        currencyType = amount.currencyType,
                    ),
                )
            },
            directCreditFundingSourceState = walletItem.directCreditState
                ?.let { directCreditStateMapper.map(it) },
            faafsStatus = walletItem.flexState?.status?.let { flexStatusMapper.map(it) },
            nameOnCard = walletItem.cardDetails?.cardDetails?.nameOnCard ?: "",
            sendEmailReceipts = baseWalletItem.isEmailReceiptEnabled,
            id = baseWalletItem.id,
            nickName = baseWalletItem.nickname,
            imageUrl = baseWalletItem.imageURL,
            walletItemType = walletItem.type.toString(),
            scheme = walletItem.cardDetails?.cardDetails?.scheme.toCardScheme(),
            cardType = walletItem.cardDetails?.cardDetails?.type.toCardType(),
            defaultCurrencyCode = walletItem.defaultCurrency,
            verificationStatus = walletItem.verification.verification.status?.let {
                // A missing verification status defaults to FAILED; only a present status reaches
                // the injected mapper.
                verificationStatusMapper.getVerificationStatus(
                    it,
                )
            } ?: VerificationStatus.FAILED,
            verificationMethod = walletItem.verification.verification.method?.let {
                // A missing method defaults to UNSPECIFIED, the constant the PayPal path always
                // uses.
                verificationMethodMapper.getVerificationMethod(
                    it,
                )
            } ?: VerificationMethod.UNSPECIFIED,
            selected = baseWalletItem.isSelected,
            removed = baseWalletItem.isRemoved,
            bannerType = getBannerType(baseWalletItem),
            termsUrl = null,
        )
    }

    /**
     * PayPal entries carry no card data: CardItem is all nulls with a 0/0 expiry, the account
     * email fills nameOnCard, walletItemType is the fixed "PAYPAL", and verification is always
     * VERIFIED whatever the query holds.
     */
    fun transform(walletItem: WalletQuery.OnPayPalWalletItem, baseWalletItem: BaseWalletItem): CardModel {
        return CardModel(
            cardItem = CardItem(null, null, null, Expiry(0, 0), null, null),
            id = baseWalletItem.id,
            nickName = baseWalletItem.nickname,
            walletItemType = "PAYPAL",
            imageUrl = baseWalletItem.imageURL,
            nameOnCard = walletItem.email,
            sendEmailReceipts = baseWalletItem.isEmailReceiptEnabled,
            scheme = null,
            cardType = null,
            defaultCurrencyCode = walletItem.defaultCurrency,
            verificationStatus = VerificationStatus.VERIFIED,
            verificationMethod = VerificationMethod.UNSPECIFIED,
            selected = baseWalletItem.isSelected,
            removed = baseWalletItem.isRemoved,
            balances = null,
            directCreditFundingSourceState = null,
            bannerType = getBannerType(baseWalletItem),
            faafsStatus = null,
            termsUrl = null,
        )
    }

    /**
     * Returns null when the base item has no banner; otherwise copies title, message and action
     * and converts icon and accent colour through the injected mappers, so both transform paths
     * build banners the same way.
     */
    private fun getBannerType(walletItem: BaseWalletItem): BannerType? {
        return walletItem.bannerType?.let {
            BannerType(
                title = it.title,
                message = it.message,
                icon = iconTypeMapper.map(it.icon),
                accentColor = accentColorMapper.map(it.accentColour),
                action = it.action,
            )
        }
    }

    /**
     * The package-qualified name separates the model enum from the imported query enum. The when
     * has no else, so a constant added to the query enum stops compilation here until mapped;
     * UNSPECIFIED, Apollo's UNKNOWN__ and null all become UNSPECIFIED.
     */
    private fun CardScheme?.toCardScheme(): com.britenix.curve.v2.wallet.models.CardScheme =
        when (this) {
            CardScheme.CARD_SCHEME_AMEX -> com.britenix.curve.v2.wallet.models.CardScheme.AMEX
            CardScheme.CARD_SCHEME_DINERS -> com.britenix.curve.v2.wallet.models.CardScheme.DINERS
            CardScheme.CARD_SCHEME_DISCOVER -> com.britenix.curve.v2.wallet.models.CardScheme.DISCOVER
            CardScheme.CARD_SCHEME_MASTERCARD -> com.britenix.curve.v2.wallet.models.CardScheme.MASTERCARD
            CardScheme.CARD_SCHEME_VISA -> com.britenix.curve.v2.wallet.models.CardScheme.VISA
            CardScheme.CARD_SCHEME_UNSPECIFIED,
            CardScheme.UNKNOWN__,
            null,
            -> com.britenix.curve.v2.wallet.models.CardScheme.UNSPECIFIED
        }

    /**
     * Unlike toCardScheme this uses else, so null and every constant other than the three listed
     * map to CARD_TYPE_UNSPECIFIED with no compile error when the query enum grows.
     */
    private fun CardType?.toCardType(): com.britenix.curve.v2.wallet.models.CardType =
        when (this) {
            CardType.CARD_TYPE_CHARGE -> com.britenix.curve.v2.wallet.models.CardType.CARD_TYPE_CHARGE
            CardType.CARD_TYPE_CREDIT -> com.britenix.curve.v2.wallet.models.CardType.CARD_TYPE_CREDIT
            CardType.CARD_TYPE_DEBIT -> com.britenix.curve.v2.wallet.models.CardType.CARD_TYPE_DEBIT
            else -> com.britenix.curve.v2.wallet.models.CardType.CARD_TYPE_UNSPECIFIED
        }

    /**
     * Legacy is checked first, so an entry carrying both fragments is treated as a legacy card;
     * baseWalletItem goes to either overload unchanged.
     */
    fun map(walletItem: WalletQuery.WalletItem): CardModel {
        val legacyWalletItem = walletItem.onLegacyWalletItem
        val paypalWalletItem = walletItem.onPayPalWalletItem

        return when {
            legacyWalletItem != null -> {
                transform(
                    legacyWalletItem,
                    walletItem.baseWalletItem,
                )
            }

            paypalWalletItem != null -> {
                transform(
                    paypalWalletItem,
                    walletItem.baseWalletItem,
                )
            }

            else -> {
                // An entry with neither fragment cannot be mapped, so the caller gets
                // IllegalArgumentException instead of a model.
                throw IllegalArgumentException(
                    "Unknown wallet item type. Must be one of [LegacyWalletItem, PayPalWalletItem]",
                )
            }
        }
    }
}
