/*
 * Drives a card-selection screen. Intents arrive through onIntent, which fetches card data, reacts
 * to page swipes, tracks analytics and emits a selection result. setParams must run before any
 * intent: origin is lateinit, and a successful fetch requires a non-null issueType. A fetch sets
 * Loading, then Success or Error. A page change reads the current Success state, sends a
 * PageChange event and caches formatted delivery data for the visible card. A card selection only
 * sets a Result state once a page change has filled that cache.
 */
package com.zalvetec.cardselector.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.productselector.ProductSelectorEvents
import com.zalvetec.cardselector.R
import com.zalvetec.cardselector.domain.CardInformationResult
import com.zalvetec.cardselector.domain.GetCardInformationUseCase
import com.zalvetec.cardselector.presentation.model.CardSelectorEvent
import com.zalvetec.cardselector.presentation.model.CardSelectorIntent
import com.zalvetec.cardselector.presentation.model.CardSelectorState
import com.zalvetec.cardselector.presentation.model.DeliveryPrice
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract.DeliveryData
import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract.IssueType
import io.uniflow.android.AndroidDataFlow
import java.util.Currency

class CardSelectorViewModel(
    private val getCardInformationUseCase: GetCardInformationUseCase,
    private val trackUseCase: TrackCurveEventUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val getUserMarketUseCase: GetUserMarketUseCase,
    private val mobileServicesUtil: MobileServicesUtil,
) : AndroidDataFlow() {
    /**
     * Set by setParams and passed to the card-information use case on every fetch.
     */
    private var showOnlyUserTierAndAbove = false
    /**
     * Rebuilt for the card shown by each page change and null until the first one.
     */
    private var deliveryData: DeliveryData? = null
    /**
     * Read by every tracking call, so tracking before setParams throws.
     */
    private lateinit var origin: String
    private var issueType: IssueType? = null

    private fun fetchCardInformation(showOnlyUserTierAndAbove: Boolean) = action {
        setState(CardSelectorState.Loading)

        // Success turns the raw list into cards, and requireNotNull throws if setParams never set
        // issueType. Each error case maps to a fixed pair of title and body strings.
        when (val cardInformation = getCardInformationUseCase(showOnlyUserTierAndAbove)) {
            is CardInformationResult.Success -> {
                val userMarketType = getUserMarketUseCase.invoke()
                val title = getTitle()
                with(cardInformation) {
                    val cards = data.toCards(requireNotNull(issueType), currentUserTier)
                    setState(CardSelectorState.Success(title, cards, currentUserTier, userMarketType))
                }
            }

            CardInformationResult.NoNetworkError -> {
                setState(CardSelectorState.Error(R.string.no_internet, R.string.no_internet_body))
            }

            CardInformationResult.ServerError -> {
                setState(CardSelectorState.Error(R.string.generic_error_title, R.string.generic_error_v3))
            }
        }
    }

    /**
     * Formats an amount given in minor units with a decimal exponent, prefixed by the display
     * symbol of the currency code in currency.value. Currency.getInstance throws on an unknown
     * code.
     */
    private fun getFormattedPrice(minorUnits: Long, exponent: Int, currency: CurrencyData) =
        CurrencyFormatUtil.formatCurrency(
            with(CurrencySymbols) { Currency.getInstance(currency.value).getDisplaySymbol() },
            minorUnits,
            false,
            exponent,
            true,
            null
        )

    private fun getTitle() = if (applicationPreferences.userWasProvidedBySamsung())
        R.string.card_selector_samsung_label
    else R.string.card_selector_label

    /**
     * A missing price counts as free, as does an amount of zero minor units.
     */
    private fun DeliveryPrice?.isFree() = this == null || amount.minorUnits == 0L

    private fun onCardSelected(currentUserTier: Int, tier: Int, designId: String, optedForVirtualOnly: Boolean) =
        action {
            // Tier 0 splits on whether the user opted for virtual only, and any other tier logs a
            // benefits tap. The analytics event is sent even when no Result follows.
            if (tier == 0 && !optedForVirtualOnly) {
                trackUseCase.invoke(ProductSelectorEvents.onLiteCardTap(origin, designId))
            } else if (tier == 0 && optedForVirtualOnly) {
                trackUseCase.invoke(ProductSelectorEvents.getVirtualCardTap)
            } else {
                trackUseCase.invoke(ProductSelectorEvents.seeBenefitsTap(origin, designId))
            }
            // If no page change has cached delivery data yet, the tap is tracked but no Result
            // state is set.
            deliveryData?.let {
                setState(CardSelectorState.Result(currentUserTier, tier, designId, it, optedForVirtualOnly))
            }
        }

    private fun screenView() {
        trackUseCase.invoke(ProductSelectorEvents.selectCardScreenView(origin))
    }

    /**
     * Runs only while the current state is Success. A position outside the card list is ignored,
     * so no event, cache update or tracking happens.
     */
    private fun setCardInformationText(position: Int) = actionDispatcher.actionOn(CardSelectorState.Success::class) {
        if (position !in it.data.indices) return@actionOn

        val item = it.data[position]

        sendEvent(
            CardSelectorEvent.PageChange(
                title = item.title,
                subtitle = item.subtitle,
                isFreePlan = item.isFree,
                designId = item.designId,
                designName = item.designName,
                currentUserTier = it.currentUserTier,
                tier = item.tier,
                deliveryPrice = item.deliveryPrice?.let { price -> DeliveryPrice(price.discountedFrom, price.amount) },
                monthlyPrice = item.monthlyPrice,
                monthlyPromotionalPrice = item.monthlyPromotionalPrice,
                tabName = item.tabName,
            )
        )

        // Refreshes the cached delivery data so that a later selection passes on this card's
        // prices.
        extractCurrentCardInfo(item)

        trackUseCase.invoke(
            ProductSelectorEvents.cardScreenView(
                origin,
                cardNameForTracking(item.designId),
                item.deliveryPrice.isFree().not()
            )
        )
    }

    // Lowercase and replace any whitespace character with an underscore
    private fun cardNameForTracking(cardName: String) = cardName.lowercase().replace(Regex("\\s"), replacement = "_")

    /**
     * Single entry point for view intents. FetchCardInformation reuses the flag stored by
     * setParams.
     */
    fun onIntent(intent: CardSelectorIntent) {
        when (intent) {
            CardSelectorIntent.ScreenView -> screenView()
            CardSelectorIntent.FetchCardInformation -> fetchCardInformation(showOnlyUserTierAndAbove)
            is CardSelectorIntent.PageChange -> setCardInformationText(intent.position)
            is CardSelectorIntent.CardSelected -> onCardSelected(
                intent.currentUserTier,
                intent.tier,
                intent.designId,
                intent.optedForVirtualOnly
            )
        }
    }

    fun setParams(
        origin: String,
        showOnlyUserTierAndAbove: Boolean,
        issueType: IssueType
    ) {
        this.origin = origin
        this.showOnlyUserTierAndAbove = showOnlyUserTierAndAbove
        this.issueType = issueType
    }

    /**
     * Builds three formatted strings: the monthly price, the delivery price and their sum, all
     * using the delivery amount's exponent and currency. For example, a monthly price of 999 and a
     * delivery price of 500 minor units give a total of 1499. A missing monthly price counts as 0.
     * With no delivery price, only the tab name is kept and all three strings are null.
     */
    private fun extractCurrentCardInfo(item: CardSelectorState.Card) {
        deliveryData = item.deliveryPrice?.let {
            with(it.amount) {
                DeliveryData(
                    item.tabName,
                    getFormattedPrice(item.monthlyPrice?.minorUnits ?: 0L, it.amount.exponent, it.amount.currency),
                    getFormattedPrice(minorUnits, it.amount.exponent, it.amount.currency),
                    getFormattedPrice(
                        minorUnits + (item.monthlyPrice?.minorUnits ?: 0L),
                        it.amount.exponent,
                        it.amount.currency
                    )
                )
            }
        } ?: DeliveryData(item.tabName, null, null, null)
    }
}
