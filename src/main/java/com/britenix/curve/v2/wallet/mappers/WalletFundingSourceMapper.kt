/*
 * Converts a wallet CardModel into the WalletFundingSource subtype that matches its wallet item
 * type. The public map(CardModel) picks a builder by item type, and each builder copies the fields
 * that every funding source shares. Each builder then fills its own fields through the private map
 * overloads, which Kotlin picks by argument type, for banners, colours, icons, card schemes and
 * types, verification, credit states and currency amounts. The class holds no fields, so one
 * instance can serve any number of calls in any order.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.domain.entity.common.AccentColor
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.domain.entity.common.IconType
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.britenix.curve.v2.wallet.entities.VerificationMethod
import com.britenix.curve.v2.wallet.entities.VerificationStatus
import com.britenix.curve.v2.wallet.entities.WalletItemType
import com.britenix.curve.v2.wallet.models.BalancesItem
import com.britenix.curve.v2.wallet.models.BannerType
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.CardScheme
import com.britenix.curve.v2.wallet.models.CardType
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import java.time.Instant

class WalletFundingSourceMapper {

    /**
     * WalletItemType.from turns the raw walletItemType into an enum before the branch is chosen;
     * CARD and AMEXPOT both end in the same asCard builder, so both produce a WalletCard with card
     * details and verification.
     */
    fun map(cardModel: CardModel): WalletFundingSource {
        return when (WalletItemType.from(cardModel.walletItemType)) {
            WalletItemType.CARD,
            WalletItemType.AMEXPOT,-> asCard(cardModel)

            WalletItemType.REWARDS -> asRewards(cardModel)

            WalletItemType.DIRECT_CREDIT -> asDirectCredit(cardModel)

            WalletItemType.FLEX -> asFlex(cardModel)

            WalletItemType.PAYPAL -> asPayPalAccount(cardModel)

            // error throws IllegalStateException with a message naming this class, so callers must
            // leave add-card entries out of the list before mapping it, or the whole call fails.
            WalletItemType.ADD_CARD -> error("${WalletFundingSourceMapper::class.simpleName} is not meant to convert the Add Card entity")
        }
    }

    /**
     * A null banner type gives a null banner, so funding sources without one carry none. Otherwise
     * action, title and message are copied as they are, and colour and icon go through the two
     * enum overloads below.
     */
    private fun map(bannerType: BannerType?): WalletFundingSource.Banner? {
        return bannerType?.let {
            WalletFundingSource.Banner(
                accentColour = map(it.accentColor),
                action = it.action,
                icon = map(it.icon),
                title = it.title,
                message = it.message,
            )
        }
    }

    /**
     * This when is used as an expression with no else branch, so a new AccentColor constant must
     * be given a case here before the code compiles; the same holds for the icon, verification
     * method and status overloads.
     */
    private fun map(accentColor: AccentColor): WalletFundingSource.Banner.AccentColour {
        return when (accentColor) {
            AccentColor.WARNING -> WalletFundingSource.Banner.AccentColour.Warning
            AccentColor.GREY -> WalletFundingSource.Banner.AccentColour.Grey
        }
    }

    private fun map(iconType: IconType): WalletFundingSource.Banner.Icon {
        return when (iconType) {
            IconType.WARNING -> WalletFundingSource.Banner.Icon.Warning
            IconType.STAR -> WalletFundingSource.Banner.Icon.Star
        }
    }

    /**
     * The subtype follows currencyType, and every branch turns a null exponent into 0 and passes
     * amount as minorUnits. For example, a FIAT value with exponent null and amount 1250 becomes
     * Fiat with exponent 0 and minorUnits 1250. UNKNOWN and a null currencyType are treated the
     * same as FIAT.
     */
    private fun map(formattedCurrency: FormattedCurrency): WalletFundingSource.MonetaryAmount {
        return when (formattedCurrency.currencyType) {
            CurrencyType.CRYPTOCURRENCY -> WalletFundingSource.MonetaryAmount.Crypto(
                currency = formattedCurrency.currencyCode,
                exponent = formattedCurrency.exponent ?: 0,
                minorUnits = formattedCurrency.amount
            )

            CurrencyType.POINT -> mapCurvePoints(formattedCurrency)
            CurrencyType.FIAT, CurrencyType.UNKNOWN, null -> mapFiat(formattedCurrency)
        }
    }

    /**
     * Both UNSPECIFIED and a missing scheme become Unspecified, so card details always get a
     * non-null scheme.
     */
    private fun map(scheme: CardScheme?): WalletCard.Details.Scheme {
        return when (scheme) {
            CardScheme.VISA -> WalletCard.Details.Scheme.Visa
            CardScheme.MASTERCARD -> WalletCard.Details.Scheme.Mastercard
            CardScheme.DINERS -> WalletCard.Details.Scheme.Diners
            CardScheme.AMEX -> WalletCard.Details.Scheme.Amex
            CardScheme.DISCOVER -> WalletCard.Details.Scheme.Discover
            CardScheme.UNSPECIFIED -> WalletCard.Details.Scheme.Unspecified
            null -> WalletCard.Details.Scheme.Unspecified
        }
    }

    /**
     * As with the scheme, a null card type and CARD_TYPE_UNSPECIFIED both become Unspecified.
     */
    private fun map(cardType: CardType?): WalletCard.Details.Type {
        return when (cardType) {
            CardType.CARD_TYPE_CHARGE -> WalletCard.Details.Type.Charge
            CardType.CARD_TYPE_CREDIT -> WalletCard.Details.Type.Credit
            CardType.CARD_TYPE_DEBIT -> WalletCard.Details.Type.Debit
            CardType.CARD_TYPE_UNSPECIFIED -> WalletCard.Details.Type.Unspecified
            null -> WalletCard.Details.Type.Unspecified
        }
    }

    /**
     * Unlike the flex mapping, a missing direct-credit state stays null in the result. Delinquent
     * keeps its balance, converted by the matching map overload, and PaymentDue keeps a parsed
     * instant.
     */
    private fun map(directCreditState: DirectCreditState?): WalletDirectCredit.State? {
        return when (directCreditState) {
            is DirectCreditState.Delinquent -> {
                WalletDirectCredit.State.Delinquent(map(directCreditState.balance))
            }
            DirectCreditState.CardReady -> WalletDirectCredit.State.CardReady
            DirectCreditState.NoDebitCardAdded -> WalletDirectCredit.State.NoDebitCardAdded
            DirectCreditState.NoPaymentDue -> WalletDirectCredit.State.NoPaymentDue
            is DirectCreditState.PaymentDue -> WalletDirectCredit.State.PaymentDue(
                Instant.parse(directCreditState.utcDate)
            )
            DirectCreditState.PaymentPastDue -> WalletDirectCredit.State.PaymentPastDue
            null -> null
        }
    }

    /**
     * A null FAAFS status becomes Unknown, the same as FaafsStatus.Unknown, so a flex credit
     * always has a state.
     */
    private fun map(faafsStatus: FaafsStatus?): WalletFlexCredit.State {
        return when (faafsStatus) {
            FaafsStatus.Approved -> WalletFlexCredit.State.Approved
            FaafsStatus.Blocked -> WalletFlexCredit.State.Blocked
            FaafsStatus.BreathingSpace -> WalletFlexCredit.State.BreathingSpace
            FaafsStatus.Eligible -> WalletFlexCredit.State.Eligible
            FaafsStatus.Onboarding -> WalletFlexCredit.State.Onboarding
            FaafsStatus.ReadyToUse -> WalletFlexCredit.State.ReadyToUse
            FaafsStatus.Rejected -> WalletFlexCredit.State.Rejected
            FaafsStatus.UnderReview -> WalletFlexCredit.State.UnderReview
            FaafsStatus.Unknown -> WalletFlexCredit.State.Unknown
            FaafsStatus.Waitlist -> WalletFlexCredit.State.Waitlist
            null -> WalletFlexCredit.State.Unknown
        }
    }

    /**
     * The parameter is not nullable, so a CardModel reaching asCard must already have a
     * verification method; this overload and the status one below both fill
     * WalletCard.Verification.
     */
    private fun map(verificationMethod: VerificationMethod): WalletCard.Verification.Method {
        return when (verificationMethod) {
            VerificationMethod.UNSPECIFIED -> WalletCard.Verification.Method.Unspecified
            VerificationMethod.THREE_DS -> WalletCard.Verification.Method.ThreeDS
            VerificationMethod.MICRO_CHARGE -> WalletCard.Verification.Method.MicroCharge
            VerificationMethod.AUTO -> WalletCard.Verification.Method.Auto
        }
    }

    private fun map(verificationStatus: VerificationStatus): WalletCard.Verification.Status {
        return when (verificationStatus) {
            VerificationStatus.FAILED -> WalletCard.Verification.Status.Failed
            VerificationStatus.PENDING -> WalletCard.Verification.Status.Pending
            VerificationStatus.REQUIRES_TOKEN -> WalletCard.Verification.Status.RequiresToken
            VerificationStatus.UNVERIFIED -> WalletCard.Verification.Status.Unverified
            VerificationStatus.VERIFIED -> WalletCard.Verification.Status.Verified
        }
    }

    /**
     * supportedCurrencies is always an empty list here, as in every other builder. The expiry
     * month and year, first six and last four are read from cardItem, while the name on the card
     * comes from the model itself.
     */
    private fun asCard(cardModel: CardModel): WalletCard {
        return WalletCard(
            id = cardModel.id,
            imageURL = cardModel.imageUrl,
            isEmailReceiptEnabled = cardModel.sendEmailReceipts,
            isRemoved = cardModel.removed,
            isSelected = cardModel.selected,
            nickname = cardModel.nickName,
            banner = map(cardModel.bannerType),
            defaultCurrency = cardModel.defaultCurrencyCode,
            supportedCurrencies = emptyList(),
            cardDetails = WalletCard.Details(
                expiry = WalletCard.Details.MonthYear(cardModel.cardItem.expiry.month, cardModel.cardItem.expiry.year),
                firstSix = cardModel.cardItem.firstSix,
                lastFour = cardModel.cardItem.lastFour,
                nameOnCard = cardModel.nameOnCard,
                scheme = map(cardModel.scheme),
                type = map(cardModel.cardType),
            ),
            verification = WalletCard.Verification(
                method = map(cardModel.verificationMethod),
                status = map(cardModel.verificationStatus),
            ),
        )
    }

    /**
     * Each entry in balances becomes a Balance whose amount goes through the currency overload and
     * whose type is copied as it is. A null balances list becomes an empty list, and the state may
     * stay null.
     */
    private fun asDirectCredit(cardModel: CardModel): WalletDirectCredit {
        return WalletDirectCredit(
            id = cardModel.id,
            imageURL = cardModel.imageUrl,
            isEmailReceiptEnabled = cardModel.sendEmailReceipts,
            isRemoved = cardModel.removed,
            isSelected = cardModel.selected,
            nickname = cardModel.nickName,
            banner = map(cardModel.bannerType),
            defaultCurrency = cardModel.defaultCurrencyCode,
            supportedCurrencies = emptyList(),
            balances = cardModel.balances?.map {
                WalletDirectCredit.Balance(
                    amount = map(it.amount),
                    type = it.type
                )
            } ?: emptyList(),
            state = map(cardModel.directCreditFundingSourceState),
        )
    }

    /**
     * Apart from the shared fields, a flex credit carries only its state, mapped from faafsStatus.
     */
    private fun asFlex(cardModel: CardModel): WalletFlexCredit {
        return WalletFlexCredit(
            id = cardModel.id,
            imageURL = cardModel.imageUrl,
            isEmailReceiptEnabled = cardModel.sendEmailReceipts,
            isRemoved = cardModel.removed,
            isSelected = cardModel.selected,
            nickname = cardModel.nickName,
            banner = map(cardModel.bannerType),
            defaultCurrency = cardModel.defaultCurrencyCode,
            supportedCurrencies = emptyList(),
            state = map(cardModel.faafsStatus),
        )
    }

    /**
     * The account's email is filled from the model's nameOnCard field; no other field of the model
     * supplies it.
     */
    private fun asPayPalAccount(cardModel: CardModel): WalletPayPalAccount {
        return WalletPayPalAccount(
            id = cardModel.id,
            imageURL = cardModel.imageUrl,
            isEmailReceiptEnabled = cardModel.sendEmailReceipts,
            isRemoved = cardModel.removed,
            isSelected = cardModel.selected,
            nickname = cardModel.nickName,
            banner = map(cardModel.bannerType),
            defaultCurrency = cardModel.defaultCurrencyCode,
            supportedCurrencies = emptyList(),
            email = cardModel.nameOnCard,
        )
    }

    /**
     * A present balance is mapped according to its currencyType. A null balance yields zero
     * CurvePoint.
     */
    private fun asRewards(cardModel: CardModel): WalletRewards {
        // The balance comes from cardItem.balance, not from the balances list used for direct
        // credit. A present balance whose currencyType is FIAT therefore yields a Fiat amount even
        // for a rewards item.
        return WalletRewards(
            id = cardModel.id,
            imageURL = cardModel.imageUrl,
            isEmailReceiptEnabled = cardModel.sendEmailReceipts,
            isRemoved = cardModel.removed,
            isSelected = cardModel.selected,
            nickname = cardModel.nickName,
            banner = map(cardModel.bannerType),
            defaultCurrency = cardModel.defaultCurrencyCode,
            supportedCurrencies = emptyList(),
            // Without a balance, fall back to zero Curve points
            balance = cardModel.cardItem.balance?.let { map(it) } ?: WalletFundingSource.MonetaryAmount.CurvePoint(0, "", 0L),
        )
    }

    /**
     * Unlike the crypto and fiat branches, the input's currencyCode is dropped and identifier is
     * fixed at "", matching the fallback in asRewards. For example, exponent 2 and amount 500 give
     * exponent 2 and minorUnits 500.
     */
    private fun mapCurvePoints(formattedCurrency: FormattedCurrency): WalletFundingSource.MonetaryAmount.CurvePoint {
        return WalletFundingSource.MonetaryAmount.CurvePoint(
            identifier = "",
            exponent = formattedCurrency.exponent ?: 0,
            minorUnits = formattedCurrency.amount
        )
    }

    /**
     * This is reached for FIAT, UNKNOWN and missing currency types. The currency code is carried
     * over as it is, with no check that it is set.
     */
    private fun mapFiat(formattedCurrency: FormattedCurrency): WalletFundingSource.MonetaryAmount.Fiat {
        return WalletFundingSource.MonetaryAmount.Fiat(
            currency = formattedCurrency.currencyCode,
            exponent = formattedCurrency.exponent ?: 0,
            minorUnits = formattedCurrency.amount
        )
    }
}
