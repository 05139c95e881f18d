/*
 * Holds one wallet item as a mutable model and derives type checks, balances and a typed card
 * detail from its fields, most of all from the raw walletItemType string. That string is matched
 * against WalletItemType in one of two ways: by parsing it with WalletItemType.from, or by
 * comparing its root-locale uppercase form with the enum's string form. cardByType is the central
 * derivation. underlyingCardId, potId and isDirectCreditCard all recompute it on every read, so
 * each of those reads can log an error for an incomplete item. Equality and hashing are
 * hand-written over the primary-constructor fields only.
 */
package com.britenix.curve.v2.wallet.models

import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.britenix.curve.v2.models.BaseModel
import com.britenix.curve.v2.wallet.entities.BalanceType
import com.britenix.curve.v2.wallet.entities.VerificationMethod
import com.britenix.curve.v2.wallet.entities.VerificationStatus
import com.britenix.curve.v2.wallet.entities.WalletItemType
import java.util.Calendar
import java.util.Locale

/**
 * Every primary parameter has a default, which gives the no-argument constructor that the
 * secondary constructor delegates to; the default cardItem has Expiry(0, 0) and zero amounts with
 * empty currency codes.
 */
data class CardModel(
    var id: String = "",
    var nickName: String = "",
    var imageUrl: String = "",
    var nameOnCard: String = "",
    var walletItemType: String = "",
    var cardType: CardType? = null,
    var scheme: CardScheme? = null,
    var cardItem: CardItem = CardItem(
        "",
        "",
        "",
        Expiry(0, 0),
        FormattedCurrency(0.toLong(), "", 0, null),
        FormattedCurrency(0.toLong(), "", 0, null)
    ),
    var monthlySpend: FormattedCurrency = FormattedCurrency(0.toLong(), "", 0, null),
    var defaultCurrencyCode: String = "",
    var selected: Boolean = false,
    var removed: Boolean = false,
    var verificationStatus: VerificationStatus = VerificationStatus.UNVERIFIED,
    var verificationMethod: VerificationMethod = VerificationMethod.UNSPECIFIED,
    var topUpEnabled: Boolean = false,
    var sendEmailReceipts: Boolean = false,
    var balances: List<BalancesItem>? = emptyList(),
    var directCreditFundingSourceState: DirectCreditState? = null,
    var bannerType: BannerType? = null,
    var faafsStatus: FaafsStatus? = null,
    var termsUrl: String? = null
) : BaseModel()  {

    /**
     * Declared in the body, so the generated copy() and toString() leave it out and a copy()
     * always starts at true; equals and hashCode ignore it too.
     */
    var showNickname: Boolean = true
    /**
     * Set only by the secondary constructor; as a body property it is not carried by copy() and
     * not compared by equals, and cardByType never reads it but builds its own detail from
     * cardItem.
     */
    var card: CardDetail? = null

    // Builds the model from a raw wallet item type and an already resolved card detail; top-up stays disabled.
    constructor(
        id: String,
        nickName: String,
        imageUrl: String,
        nameOnCard: String,
        type: String,
        scheme: CardScheme,
        cardType: CardType,
        card: CardDetail?,
        cardItem: CardItem,
        monthlySpend: FormattedCurrency,
        defaultCurrencyCode: String,
        selected: Boolean,
        verificationStatus: VerificationStatus,
        verificationMethod: VerificationMethod,
        removed: Boolean,
        sendEmailReceipts: Boolean,
        balances: List<BalancesItem>?,
        directCreditFundingSourceState: DirectCreditState?,
        bannerType: BannerType?,
        faafsStatus: FaafsStatus?,
        termsUrl: String?
    ) : this() {
        this.id = id
        this.nickName = nickName
        this.imageUrl = imageUrl
        this.nameOnCard = nameOnCard
        // The parameter is named type but lands in walletItemType, the string that every type
        // check and cardByType parse.
        walletItemType = type
        this.card = card
        this.scheme = scheme
        this.cardType = cardType
        this.cardItem = cardItem
        this.monthlySpend = monthlySpend
        this.defaultCurrencyCode = defaultCurrencyCode
        this.selected = selected
        this.verificationStatus = verificationStatus
        this.verificationMethod = verificationMethod
        this.removed = removed
        this.sendEmailReceipts = sendEmailReceipts
        this.balances = balances
        this.directCreditFundingSourceState = directCreditFundingSourceState
        this.bannerType = bannerType
        this.faafsStatus = faafsStatus
        this.termsUrl = termsUrl
    }

    /**
     * Reference equality short-circuits first and any non-CardModel gives false; the fields
     * checked are exactly those hashCode mixes, which keeps the two consistent, while showNickname
     * and card are not compared, so models differing only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardModel) return false

        if (id != other.id) return false
        if (nickName != other.nickName) return false
        if (imageUrl != other.imageUrl) return false
        if (nameOnCard != other.nameOnCard) return false
        if (walletItemType != other.walletItemType) return false
        if (cardType != other.cardType) return false
        if (scheme != other.scheme) return false
        if (cardItem != other.cardItem) return false
        if (monthlySpend != other.monthlySpend) return false
        if (defaultCurrencyCode != other.defaultCurrencyCode) return false
        if (selected != other.selected) return false
        if (removed != other.removed) return false
        if (verificationStatus != other.verificationStatus) return false
        if (verificationMethod != other.verificationMethod) return false
        if (topUpEnabled != other.topUpEnabled) return false
        if (sendEmailReceipts != other.sendEmailReceipts) return false
        if (balances != other.balances) return false
        if (directCreditFundingSourceState != other.directCreditFundingSourceState) return false
        if (bannerType != other.bannerType) return false
        if (faafsStatus != other.faafsStatus) return false
        if (termsUrl != other.termsUrl) return false

        return true
    }

    /**
     * Folds the same fields as equals with the usual multiplier of 31; each null nullable field
     * adds 0 and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + nameOnCard.hashCode()
        result = 31 * result + walletItemType.hashCode()
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (scheme?.hashCode() ?: 0)
        result = 31 * result + cardItem.hashCode()
        result = 31 * result + monthlySpend.hashCode()
        result = 31 * result + defaultCurrencyCode.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + removed.hashCode()
        result = 31 * result + verificationStatus.hashCode()
        result = 31 * result + verificationMethod.hashCode()
        result = 31 * result + topUpEnabled.hashCode()
        result = 31 * result + sendEmailReceipts.hashCode()
        result = 31 * result + (balances?.hashCode() ?: 0)
        result = 31 * result + (directCreditFundingSourceState?.hashCode() ?: 0)
        result = 31 * result + (bannerType?.hashCode() ?: 0)
        result = 31 * result + (faafsStatus?.hashCode() ?: 0)
        result = 31 * result + (termsUrl?.hashCode() ?: 0)
        return result
    }

    // Calendar months are zero-based, expiry months are one-based.
    fun isExpired(): Boolean {
        // Example: in June Calendar.MONTH is 5, so an expiry of month 6 in the current year gives
        // 6 < 6, false, and the card stays valid through its expiry month, while month 5 gives
        // true. In any other year only the years are compared.
        val cal = Calendar.getInstance()
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        return when {
            cardItem.expiry.year == year -> cardItem.expiry.month < month + 1
            else -> cardItem.expiry.year < year
        }
    }

    /**
     * Always true; nothing in the model is consulted.
     */
    fun isActive(): Boolean = true

    /**
     * from() parses the string, while the next two checks compare an uppercased copy with the
     * enum's string form; Locale.ROOT keeps that uppercase independent of the device language.
     */
    fun isStandardCard(): Boolean = WalletItemType.from(walletItemType) == WalletItemType.CARD

    fun isRewardCard(): Boolean =
        walletItemType.uppercase(Locale.ROOT) == WalletItemType.REWARDS.toString()

    fun isAmex(): Boolean =
        walletItemType.uppercase(Locale.ROOT) == WalletItemType.AMEXPOT.toString()

    fun isPayPal(): Boolean =
        WalletItemType.from(walletItemType) == WalletItemType.PAYPAL

    fun isFaafs(): Boolean =
        WalletItemType.from(walletItemType) == WalletItemType.FLEX

    val currentBalance: FormattedCurrency
        get() {
            // Takes the first item whose type matches CURRENT ignoring case; the safe call means a
            // null item in the list does not throw.
            val balancesItem = balances?.find {
                it?.type.equals(
                    BalanceType.CURRENT.type,
                    ignoreCase = true,
                )
            }
            // The return inside let leaves the getter itself; a null list, no match, or a match
            // with a null amount all reach the fallback below.
            balancesItem?.amount?.let {
                return it
            }
            // A zero amount tagged with defaultCurrencyCode, so an item without balances still
            // carries a currency.
            return FormattedCurrency(0.toLong(), defaultCurrencyCode, 0, null)
        }

    val availableBalance: FormattedCurrency
        get() {
            // Same lookup as currentBalance but for the AVAILABLE type, with the same zero
            // fallback in defaultCurrencyCode.
            val balancesItem = balances?.find {
                it?.type.equals(
                    BalanceType.AVAILABLE.type,
                    ignoreCase = true,
                )
            }
            balancesItem?.amount?.let {
                return it
            }
            return FormattedCurrency(0.toLong(), defaultCurrencyCode, 0, null)
        }

    // Null when a field needed for the wallet item type is missing.
    val cardByType: CardDetail?
        get() {
            // A branch that finds a required field null only logs and drops out of the when to the
            // final return null.
            when (WalletItemType.from(walletItemType)) {
                WalletItemType.CARD -> {
                    // Copying into locals lets the null checks smart-cast them, which reading
                    // through the var cardItem would not allow.
                    val firstSix = cardItem.firstSix
                    val lastFour = cardItem.lastFour
                    if (firstSix != null && lastFour != null) {
                        return StandardCard(
                            firstSix = firstSix,
                            lastFour = lastFour,
                            expiry = cardItem.expiry
                        )
                    } else {
                        LOG.e(
                            "CardModel - " + "WalletItemType.CARD - One of these is null: " +
                                    "[First Six = $firstSix, Last Four = $lastFour]"
                        )
                    }
                }

                WalletItemType.REWARDS -> {
                    val balance = cardItem.balance
                    if (balance != null) {
                        return RewardCard(
                            balance = balance
                        )
                    } else {
                        LOG.e(
                            "CardModel - " + "WalletItemType.REWARDS - One of these is null: " +
                                    "[Balance = $balance]"
                        )
                    }
                }

                WalletItemType.AMEXPOT -> {
                    // All four fields must be present; an item with a balance but no
                    // fundingSourceId, for example, yields null and one error log listing all four
                    // values.
                    val fundingSourceId = cardItem.fundingSourceId
                    val firstSix = cardItem.firstSix
                    val lastFour = cardItem.lastFour
                    val balance = cardItem.balance
                    if (fundingSourceId != null && firstSix != null && lastFour != null && balance != null) {
                        return AmexCard(
                            fundingSourceId = fundingSourceId,
                            firstSix = firstSix,
                            lastFour = lastFour,
                            expiry = cardItem.expiry,
                            balance = balance
                        )
                    } else {
                        LOG.e(
                            "CardModel - " + "WalletItemType.AMEXPOT - One of these is null: " +
                                    "[FundingSourceId = $fundingSourceId, First Six = $firstSix, Last Four = $lastFour, Balance = $balance]"
                        )
                    }
                }

                // These four types return a fixed object without reading cardItem, so they never
                // reach the null return.
                WalletItemType.DIRECT_CREDIT -> {
                    return DirectCreditCard
                }

                WalletItemType.FLEX -> {
                    return FAAFS
                }

                WalletItemType.PAYPAL -> {
                    return PayPal
                }

                WalletItemType.ADD_CARD -> {
                    return AddCard
                }
            }

            return null
        }

    val underlyingCardId: String get() {
        // Recomputes cardByType, so this branch is taken only when fundingSourceId, firstSix,
        // lastFour and balance are all set. For such an item the result is the funding source id
        // rather than the item's own id.
        return if (cardByType is AmexCard) {
            cardItem.fundingSourceId ?: id
        } else {
            id
        }
    }

    val potId: String? get() {
        // For an AmexCard item the item's own id is returned, while underlyingCardId gives its
        // funding source. Any other type, or an AMEXPOT item missing a field, gives null.
        return if (cardByType is AmexCard) {
            id
        } else {
            null
        }
    }

    val isAddCard: Boolean
        get() = walletItemType.uppercase(Locale.ROOT) == WalletItemType.ADD_CARD.toString()

    fun requiresToken(): Boolean = verificationStatus == VerificationStatus.REQUIRES_TOKEN

    fun isShowNickname(): Boolean = showNickname

    fun isDirectCreditCard(): Boolean {
        // The DIRECT_CREDIT branch always returns DirectCreditCard and no other branch does, so
        // this is true exactly when the type string parses to DIRECT_CREDIT.
        return cardByType is DirectCreditCard
    }

    fun isCardVerified(): Boolean {
        return verificationStatus == VerificationStatus.VERIFIED
    }

    /**
     * True only for a non-null status outside the six listed states; any other FaafsStatus value
     * counts as having details.
     */
    fun areFaafsDetailsAvailable(): Boolean = faafsStatus != FaafsStatus.Eligible
            && faafsStatus != FaafsStatus.Onboarding
            && faafsStatus != FaafsStatus.Rejected
            && faafsStatus != FaafsStatus.UnderReview
            && faafsStatus != FaafsStatus.Waitlist
            && faafsStatus != FaafsStatus.Unknown
            && faafsStatus != null

}
