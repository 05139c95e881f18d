package com.zalvetec.request_physical_card.splash.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.account.SamsungPayEvents
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.design.ICurrencyFormatUtil
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.request_physical_card.splash.common.CardType
import com.zalvetec.request_physical_card.splash.common.ShippingPriceResult
import com.zalvetec.request_physical_card.splash.domain.model.OrderPhysicalCardResult
import com.zalvetec.request_physical_card.splash.domain.model.UpdatePhysicalCardPinResult
import com.zalvetec.request_physical_card.splash.domain.usecase.GetShippingPrice
import com.zalvetec.request_physical_card.splash.domain.usecase.OrderPhysicalCard
import com.zalvetec.request_physical_card.splash.domain.usecase.UpdatePhysicalCardPinUseCase
import com.zalvetec.request_physical_card.splash.ui.event.RequestPhysicalCardSplashEvent
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSetPinState
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSplashState
import com.zalvetec.request_physical_card.splash.ui.state.RequestPhysicalCardSuccessState
import com.zalvetec.strings.R
import io.uniflow.core.flow.data.UIEvent
import com.zalvetec.design.CurrencySymbols
import java.util.Currency

internal class RequestPhysicalCardSplashViewModel(
    private val getShippingPrice: GetShippingPrice,
    private val orderPhysicalCard: OrderPhysicalCard,
    private val updatePhysicalCardPinUseCase: UpdatePhysicalCardPinUseCase,
    private val currencyFormatter: ICurrencyFormatUtil,
    private val tracker: Track,
    private val applicationPreferences: ApplicationPreferences,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * Entry point for the screen. The idempotencyKey passed here is stored in state and reused for
     * every order attempt, including retries.
     */
    fun initialise(skipAble: Boolean, featureProperty: FeatureProperty?, idempotencyKey: String) = action {
        sendEvent(RequestPhysicalCardSplashEvent.UpdateUI(skipAble = skipAble))
        sendEvent(UIEvent.Loading)
        // also returns its non-null receiver, so the run branch fires only when featureProperty is
        // null. The same pattern is used for every tracking call below.
        featureProperty?.also {
            tracker.screenView(ScreenProperty.ORDER_PHYSICAL_CARD_INTRO, it)
        } ?: run { tracker.screenView(ScreenProperty.ORDER_PHYSICAL_CARD_INTRO) }
        when (val result = getShippingPrice()) {
            is ShippingPriceResult.Success -> {
                val subTitle = when (result.cardType) {
                    CardType.BLACK -> R.string.request_physical_card_subtitle_black
                    CardType.METAL -> R.string.request_physical_card_subtitle_metal
                    CardType.BLUE -> R.string.request_physical_card_subtitle_blue
                    CardType.KISS -> R.string.request_physical_card_subtitle_kiss
                    CardType.CREDIT_BINS -> R.string.request_physical_card_subtitle
                    CardType.HERO -> R.string.request_physical_card_subtitle_hero
                    // An unsupported card type shows the error and returns before any splash state
                    // is set.
                    CardType.INVALID -> {
                        sendEvent(
                            RequestPhysicalCardSplashEvent.Error(
                                R.string.request_physical_card_error_unsupported_card_title,
                                com.zalvetec.request_physical_card.R.string.unsupported_card_message_with_dd
                            )
                        )
                        return@action
                    }
                }

                // A price equal to free shows the free label with no price text. Any other price
                // is formatted with its currency and shown on the paid label.
                val (labelToShow: Int, priceToPresent: String?) = when (result.price) {
                    free -> {
                        R.string.request_physical_card_CTA_free to null
                    }
                    else -> {
                        val priceToPresent = currencyFormatter.formatCurrency(
                            symbol = CurrencySymbols.getDisplaySymbol(currency = Currency.getInstance(result.currency)),
                            amount = result.price,
                        )

                        R.string.request_physical_card_CTA_price to priceToPresent
                    }
                }
                // First and last name joined by a single space. An empty lastName leaves a
                // trailing space.
                val cardLabel = "${result.firstName} ${result.lastName}"
                // fundingSourceId starts as null. It is only filled once the user picks a funding
                // source.
                setState(
                    RequestPhysicalCardSplashState(
                        ctaText = labelToShow,
                        subtitleText = subTitle,
                        address = result.address,
                        formattedPrice = priceToPresent,
                        design = result.cardImage,
                        price = result.price,
                        currency = result.currency,
                        cardHolder = cardLabel,
                        globalCurveCardId = result.globalID,
                        fundingSourceId = null,
                        userId = result.userId,
                        featureProperty = featureProperty,
                        idempotencyKey = idempotencyKey
                    )
                )
            }
            ShippingPriceResult.NoInternet -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.Error(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body
                    )
                )
            }
            ShippingPriceResult.ServerError -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.Error(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
        }
    }

    /**
     * Tracks the free or paid variant of the click, then sends the user to create an address if
     * none is known, or to confirm the known one.
     */
    fun onGetPhysicalCardClicked() = actionOn<RequestPhysicalCardSplashState> { state ->
        if (state.price == free) {
            state.featureProperty?.also {
                tracker.onClick(ClickProperty.ORDER_PHYSICAL_CARD_GET_IT_FOR_FREE, it)
            } ?: run { tracker.onClick(ClickProperty.ORDER_PHYSICAL_CARD_GET_IT_FOR_FREE) }
        } else {
            state.featureProperty?.also {
                tracker.onClick(ClickProperty.ORDER_PHYSICAL_CARD_GET_IT_FOR_PAID, it)
            } ?: run { tracker.onClick(ClickProperty.ORDER_PHYSICAL_CARD_GET_IT_FOR_PAID) }
        }
        when (state.address) {
            null -> sendEvent(RequestPhysicalCardSplashEvent.CreateDeliveryAddress)
            else -> sendEvent(RequestPhysicalCardSplashEvent.ConfirmDeliveryAddress(state.featureProperty))
        }
        setState(state)
    }

    /**
     * Cancelling authentication sends the user back to the same address step as the main button.
     */
    fun onAuthenticationCanceled() = actionOn<RequestPhysicalCardSplashState> { state ->

        when (state.address) {
            null -> sendEvent(RequestPhysicalCardSplashEvent.CreateDeliveryAddress)
            else -> sendEvent(RequestPhysicalCardSplashEvent.ConfirmDeliveryAddress(state.featureProperty))
        }
        setState(state)
    }

    /**
     * A null id means no funding source was picked, so the state is kept unchanged and nothing is
     * ordered.
     */
    fun onFundingSourceSelected(fundingSourceId: String?) =
        actionOn<RequestPhysicalCardSplashState> { state ->
            when (fundingSourceId) {
                null -> setState(state)
                else -> {
                    // The id is stored before ordering so that retryOrderPhysicalCard can send the
                    // same funding source again.
                    setState(state.copy(fundingSourceId = fundingSourceId))
                    sendEvent(UIEvent.Loading)
                    when (val result = orderPhysicalCard(
                        fundingSourceId = fundingSourceId,
                        globalID = state.globalCurveCardId,
                        idempotencyKey = state.idempotencyKey
                    )) {
                        is OrderPhysicalCardResult.Success -> {
                            if (state.featureProperty != null) tracker.screenView(
                                ScreenProperty.ENTER_NEW_CURVE_PIN,
                                state.featureProperty
                            )
                            else tracker.screenView(ScreenProperty.ENTER_NEW_CURVE_PIN)
                            // Once the order has succeeded, the flow is no longer skippable.
                            sendEvent(RequestPhysicalCardSplashEvent.UpdateUI(skipAble = false))
                            onOrderPhysicalCardSuccess(result, state)
                        }
                        OrderPhysicalCardResult.NoInternet -> {
                            sendEvent(
                                RequestPhysicalCardSplashEvent.OrderError(
                                    title = R.string.no_internet,
                                    description = R.string.no_internet_body
                                )
                            )
                        }
                        OrderPhysicalCardResult.ServerError -> {
                            sendEvent(
                                RequestPhysicalCardSplashEvent.OrderError(
                                    title = R.string.generic_error_title,
                                    description = R.string.generic_error_v3
                                )
                            )
                        }
                    }
                }
            }
        }

    /**
     * Reached after the passcode step. On the free path no funding source is chosen, so
     * fundingSourceId is still null and an empty string is sent in its place.
     */
    fun onAuthenticationSuccess() = actionOn<RequestPhysicalCardSplashState> { state ->

        sendEvent(UIEvent.Loading)
        val updatedSavedBankAccountUUID = state.fundingSourceId ?: ""

        when (val result = orderPhysicalCard(
            fundingSourceId = updatedSavedBankAccountUUID,
            globalID = state.globalCurveCardId,
            idempotencyKey = state.idempotencyKey
        )) {
            is OrderPhysicalCardResult.Success -> {
                if (state.featureProperty != null) tracker.screenView(
                    ScreenProperty.ORDER_PHYSICAL_CARD_CONFIRMATION,
                    state.featureProperty
                )
                else tracker.screenView(ScreenProperty.ORDER_PHYSICAL_CARD_CONFIRMATION)
                sendEvent(RequestPhysicalCardSplashEvent.UpdateUI(skipAble = false))
                onOrderPhysicalCardSuccess(result, state)
            }
            OrderPhysicalCardResult.NoInternet -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.OrderError(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body
                    )
                )
            }
            OrderPhysicalCardResult.ServerError -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.OrderError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
        }
    }

    /**
     * Moves the flow from the splash state to the success state and keeps featureProperty for
     * later tracking.
     */
    private suspend fun onOrderPhysicalCardSuccess(
        result: OrderPhysicalCardResult.Success,
        state: RequestPhysicalCardSplashState
    ) {
        // The delivery day is converted to its string form for the success state.
        val deliveryDay = result.deliveryDay.toString()
        val deliveryMonth = result.deliveryMonth

        setState(
            RequestPhysicalCardSuccessState(
                deliveryDay = deliveryDay,
                deliveryMonth = deliveryMonth,
                featureProperty = state.featureProperty
            )
        )
    }

    /**
     * AddCard is sent only when an address is known. Otherwise the state is left as it is.
     */
    fun onAddNewCardSelected() = actionOn<RequestPhysicalCardSplashState> { state ->
        state.address?.let { address ->
            sendEvent(
                RequestPhysicalCardSplashEvent.AddCard(
                    address = address,
                    cardHolder = state.cardHolder
                )
            )
        }
        setState(state)
    }

    /**
     * After a card is added, a free order goes to the passcode step, and a paid order goes to
     * funding-source selection with the formatted price.
     */
    fun onCardAdded() = actionOn<RequestPhysicalCardSplashState> { state ->
        when (state.address) {
            null -> setState(state)
            else -> when (state.price) {
                free -> {
                    sendEvent(RequestPhysicalCardSplashEvent.OpenPasscode(state.featureProperty))
                }
                else -> {
                    val formattedPrice = currencyFormatter.formatCurrency(
                        symbol = CurrencySymbols.getDisplaySymbol(currency = Currency.getInstance(state.currency)),
                        amount = state.price,
                    )
                    sendEvent(
                        RequestPhysicalCardSplashEvent.PickFundingSource(
                            price = formattedPrice,
                            featureProperty = state.featureProperty
                        )
                    )
                }
            }
        }
    }

    /**
     * Same branching as onCardAdded, but driven by the newly provided address. A null address
     * leaves the state unchanged.
     */
    fun onAddressProvided(address: Address?) = actionOn<RequestPhysicalCardSplashState> { state ->
        when (address) {
            null -> setState(state)
            else -> {
                when (state.price) {
                    free -> {
                        sendEvent(RequestPhysicalCardSplashEvent.OpenPasscode(state.featureProperty))
                    }
                    else -> {
                        val formattedPrice = currencyFormatter.formatCurrency(
                            symbol = CurrencySymbols.getDisplaySymbol(currency = Currency.getInstance(state.currency)),
                            amount = state.price,
                        )
                        sendEvent(
                            RequestPhysicalCardSplashEvent.PickFundingSource(
                                price = formattedPrice,
                                featureProperty = state.featureProperty
                            )
                        )
                    }
                }
                // The address is saved after the events are sent, so the following steps see it in
                // state.
                setState(state.copy(address = address))
            }
        }
    }

    /**
     * The first PIN entry is held in state until it is confirmed.
     */
    fun onSetPin(pin: String) = actionOn<RequestPhysicalCardSetPinState> { state ->
        state.featureProperty?.also {
            tracker.screenView(ScreenProperty.CONFIRM_NEW_CURVE_PIN, it)
        } ?: run { tracker.screenView(ScreenProperty.CONFIRM_NEW_CURVE_PIN) }
        setState(state.copy(pin = pin))
    }

    /**
     * A mismatch clears the stored PIN so the user has to enter it again. Only a matching PIN is
     * sent to the server.
     */
    fun onConfirmPin(pin: String) = actionOn<RequestPhysicalCardSetPinState> { state ->
        when (pin == state.pin) {
            true -> updatePin(pin)
            else -> setState(state.copy(pin = null))
        }
    }

    /**
     * Retrying without a stored PIN has nothing to resend, so it shows the generic PIN error.
     */
    fun onRetryUpdatePin() = actionOn<RequestPhysicalCardSetPinState> { state ->
        when (val mPin = state.pin) {
            null -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.PinError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
            else -> updatePin(mPin)
        }
    }

    fun skipFeature() = action {
        sendEvent(RequestPhysicalCardSplashEvent.SkipFeature)
    }

    /**
     * Not wrapped in action, so it runs whatever the current state is. The event is tracked only
     * for users provided by Samsung.
     */
    fun onPhysicalCardOrderConfirmationShown() {
        if (applicationPreferences.userWasProvidedBySamsung()) {
            trackCurveEvent(SamsungPayEvents.orderConfirmationScreen)
        }
    }

    /**
     * Users provided by Samsung get the Samsung event instead of the usual acknowledge click.
     */
    fun onOrderPhysicalCardSuccessClicked() = actionOn<RequestPhysicalCardSuccessState> { state ->
        if (applicationPreferences.userWasProvidedBySamsung()) {
            trackCurveEvent(SamsungPayEvents.acknowledgeOrderConfirmationCTA)
        } else {
            state.featureProperty?.also {
                tracker.onClick(ClickProperty.ORDER_PHYSICAL_CARD_ACKNOWLEDGE_ORDER, it)
            } ?: run { tracker.onClick(ClickProperty.ORDER_PHYSICAL_CARD_ACKNOWLEDGE_ORDER) }
        }

        sendEvent(RequestPhysicalCardSplashEvent.RequestPhysicalCardFeatureCompleted)
    }

    private fun updatePin(pin: String) = actionOn<RequestPhysicalCardSetPinState> { state ->
        val result = updatePhysicalCardPinUseCase(state.globalCurveCardId, pin)
        // The when covers every result. The suppression silences the warning that a Java-typed
        // value could be null.
        @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA") when (result) {
            UpdatePhysicalCardPinResult.Success -> {

                // A successful PIN update moves to the success state using the delivery date held
                // in the PIN state.
                state.featureProperty?.also {
                    tracker.screenView(ScreenProperty.ORDER_PHYSICAL_CARD_CONFIRMATION, it)
                } ?: run { tracker.screenView(ScreenProperty.ORDER_PHYSICAL_CARD_CONFIRMATION) }
                setState(
                    RequestPhysicalCardSuccessState(
                        deliveryDay = state.deliveryDay,
                        deliveryMonth = state.deliveryMonth,
                        featureProperty = state.featureProperty
                    )
                )
            }
            UpdatePhysicalCardPinResult.NoInternet -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.PinError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
            UpdatePhysicalCardPinResult.ServerError -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.PinError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
        }
    }

    /**
     * Repeats the order with the stored funding source and the same idempotencyKey as the first
     * attempt.
     */
    fun retryOrderPhysicalCard() = actionOn<RequestPhysicalCardSplashState> { state ->
        sendEvent(UIEvent.Loading)
        when (val result = orderPhysicalCard(
            fundingSourceId = state.fundingSourceId,
            globalID = state.globalCurveCardId,
            idempotencyKey = state.idempotencyKey
        )) {
            is OrderPhysicalCardResult.Success -> {
                if (state.featureProperty != null) tracker.screenView(
                    ScreenProperty.ENTER_NEW_CURVE_PIN, state.featureProperty
                )
                else tracker.screenView(ScreenProperty.ENTER_NEW_CURVE_PIN)
                sendEvent(RequestPhysicalCardSplashEvent.UpdateUI(skipAble = false))
                onOrderPhysicalCardSuccess(result, state)
            }
            OrderPhysicalCardResult.NoInternet -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.OrderError(
                        title = R.string.no_internet,
                        description = R.string.no_internet_body
                    )
                )
            }
            OrderPhysicalCardResult.ServerError -> {
                sendEvent(
                    RequestPhysicalCardSplashEvent.OrderError(
                        title = R.string.generic_error_title,
                        description = R.string.generic_error_v3
                    )
                )
            }
        }
    }
}
