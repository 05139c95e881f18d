/*
 * Drives the details screen for one wallet funding source, named by fundingSourceId. The screen
 * sends intents to onAction, which routes each one to a private handler. LoadFundingSource fetches
 * the source and branches on its wallet type. Each show function builds a Loaded state whose
 * settings and features say which edits that type offers. Edit handlers take the current Loaded
 * state and call a use case, then either copy the state with the new value or send a GenericError
 * event and leave the state as it was. Analytics events are tracked along the way.
 */
package com.zalvetec.fundingSource.details.main.ui

import androidx.lifecycle.viewModelScope

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curveCashCardSettings.CurveCashCardSettingsEvents
import com.zalvetec.analytics.events.directCredit.DirectCreditCardInfoEvents
import com.zalvetec.analytics.events.fundingSource.details.FundingSourceDetailsEvents
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.curve_credit_data.domain.model.GetCurveCreditBalanceDetailsResponse
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepository
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.domain.usecase.curvecash.result.GetAutoUseCurveCashResult
import com.zalvetec.fundingSource.api.model.CardIssuer
import com.zalvetec.fundingSource.api.usecase.GetCardIssuerUseCase
import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsIntent.ChangeCardImage
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsIntent.ChangeNickname
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsIntent.ToggleAutoUse
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsIntent.ToggleCreditUsAntiEmbarrassment
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Failed
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.FundingSourceRemoved
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded
import com.zalvetec.fundingSource.details.main.usecase.GetEmailResult
import com.zalvetec.fundingSource.details.main.usecase.GetEmailUseCase
import com.zalvetec.fundingSource.details.main.usecase.GetFeatureChangeCurrencyResult
import com.zalvetec.fundingSource.details.main.usecase.GetFeatureChangeCurrencyUseCase
import com.zalvetec.fundingSource.details.main.usecase.IsDirectCreditBackupCardEnabledUseCase
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceResponse
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceUseCase
import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCash
import com.zalvetec.fundingSource.details.main.usecase.UpdateDirectCreditBackupCardStatusUseCase
import com.zalvetec.wallet.api.model.CardDetail
import com.zalvetec.wallet.api.model.CardDetail.CardCurrency
import com.zalvetec.wallet.api.model.CardDetail.CardImage
import com.zalvetec.wallet.api.model.CardDetail.CardNickName
import com.zalvetec.wallet.api.model.ChangeCardDetailResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletDirectCredit
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.api.model.WalletPayPalAccount
import com.zalvetec.wallet.api.model.WalletRewards
import com.zalvetec.wallet.api.usecase.ChangeCardDetailUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase

import kotlinx.coroutines.launch

import io.uniflow.android.AndroidDataFlow

/**
 * The view model for one funding source. fundingSourceId is fixed for its lifetime, and every edit
 * and removal call targets it.
 */
internal class FundingSourceDetailsViewModel(
    internal val fundingSourceId: String,
    private val getWalletFundingSource: GetWalletFundingSourceUseCase,
    private val removeCardInfo: RemoveFundingSourceUseCase,
    internal val changeCardDetail: ChangeCardDetailUseCase,
    private val getAutoUseCurveCash: GetAutoUseCurveCash,
    private val getFeatureChangeCurrency: GetFeatureChangeCurrencyUseCase,
    internal val updateAutoUseCurveCash: UpdateAutoUseCurveCash,
    private val curveCreditRepository: CurveCreditRepository,
    private val isDirectCreditBackupCardEnabled: IsDirectCreditBackupCardEnabledUseCase,
    internal val updateDirectCreditBackupCardStatus: UpdateDirectCreditBackupCardStatusUseCase,
    private val tracker: TrackCurveEventUseCase,
    private val getEmail: GetEmailUseCase,
    private val getCardIssuer: GetCardIssuerUseCase,
) : AndroidDataFlow() {

    /**
     * Sets the default currency of this funding source to currencyCode, for example "EUR".
     */
    private fun changeCurrency(currencyCode: String) = with(UniflowOfType) {
        // The block runs against the current state taken as Loaded. In this class, the first
        // Loaded state comes from loadFundingSource.
        actionOfType<Loaded> { state ->
            val event = changeCardDetail.invokeSuspend(fundingSourceId, CardCurrency(currencyCode))
            when (event) {
                ChangeCardDetailResponse.Success -> {
                    // On success, the setting becomes Modifiable holding the new code. With "EUR",
                    // the next render shows Modifiable("EUR") whatever variant was there before.
                    val updatedChangeCurrency = Loaded.ChangeCurrencyAvailability.Available.Modifiable(currencyCode)
                    setState(
                        state.copy(settings = state.settings.copy(changeCurrency = updatedChangeCurrency)),
                    )
                }
                ChangeCardDetailResponse.Failure -> {
                    // On failure, the state is not touched, so the old currency stays on screen
                    // and only a one-off error message is sent.
                    sendEvent(
                        FundingSourceDetailsEvent.GenericError(messageRes = R.string.change_currency_failed),
                    )
                }
            }
        }
    }

    /**
     * Sets a new card image URL. Only sources whose changeImage is AvailableForCard can change it,
     * and of the show functions here only showWalletCard sets that.
     */
    private fun changeImage(imageUrl: String) = with(UniflowOfType) {
        // Image changes start from the current Loaded state, as in changeCurrency.
        actionOfType<Loaded> { state ->
            if (state.settings.changeImage !is Loaded.ChangeImageAvailability.AvailableForCard) return@actionOfType
            val event = changeCardDetail.invokeSuspend(fundingSourceId, CardImage(imageUrl))
            when (event) {
                ChangeCardDetailResponse.Success -> {
                    // On success, the URL is written in two places: the top-level imageUrl shown
                    // on screen and the one inside the image picker settings. This keeps them the
                    // same.
                    setState(
                        state.copy(
                            imageUrl = imageUrl,
                            settings = state.settings.copy(
                                changeImage = (state.settings.changeImage).copy(
                                    imageUrl = imageUrl,
                                ),
                            ),
                        ),
                    )
                }
                ChangeCardDetailResponse.Failure -> {
                    sendEvent(
                        FundingSourceDetailsEvent.GenericError(messageRes = R.string.change_image_failed),
                    )
                }
            }
        }
    }

    /**
     * Renames the funding source. On success, only the name field of Loaded changes.
     */
    private fun changeNickName(nickName: String) = with(UniflowOfType) {
        actionOfType<Loaded> { state ->
            val event = changeCardDetail.invokeSuspend(fundingSourceId, CardNickName(nickName))
            when (event) {
                ChangeCardDetailResponse.Success -> {
                    setState(state.copy(name = nickName))
                }
                ChangeCardDetailResponse.Failure -> {
                    // On failure, the old name is kept and an error message is sent.
                    sendEvent(
                        FundingSourceDetailsEvent.GenericError(messageRes = R.string.change_nickname_failed),
                    )
                }
            }
        }
    }

    /**
     * Tracks an analytics tap only. It changes no state and sends no event. The option is
     * Available only in the PayPal state.
     */
    private fun changePaymentPreferences() {
        tracker(FundingSourceDetailsEvents.PayPal.changePaymentPreferencesTap)
    }

    // The option stays visible when the feature flag cannot be loaded.
    private suspend fun loadChangeCurrencyVisible(): Boolean {
        // The flag decides whether the card and US direct credit screens offer a Modifiable
        // currency option.
        val featureCurrencyResult = getFeatureChangeCurrency()
        return when (featureCurrencyResult) {
            // The flag lookup failed, so this branch returns true.
            GetFeatureChangeCurrencyResult.Failure -> true
            is GetFeatureChangeCurrencyResult.Success ->
                featureCurrencyResult.changeFundingCardCurrencyEnabled
        }
    }

    /**
     * Loads the funding source and turns it into a screen state. The parameter is always the
     * class's fundingSourceId, as passed by onAction.
     */
    private fun loadFundingSource(fundingSourceId: String) {
        // This uses viewModelScope.launch and not an action. It can therefore run from any state,
        // including Failed, which makes retry work.
        viewModelScope.launch {
            // Loading is shown first, so the screen never keeps stale Loaded data while a reload
            // is running.
            setState(FundingSourceDetailsState.Loading)
            try {
                val fundingSource = getWalletFundingSource(fundingSourceId)
                // A removed source leads to back navigation with no further state set, so the
                // state stays Loading.
                if (fundingSource.isRemoved) {
                    sendEvent(FundingSourceDetailsEvent.NavigateBack)
                    return@launch
                }
                // Each wallet type has its own show function, and each one ends by setting a
                // Loaded state. Flex credit has no details screen.
                when (fundingSource) {
                    is WalletCard -> showWalletCard(fundingSource)
                    is WalletRewards -> showRewardsCard(fundingSource)
                    is WalletDirectCredit -> showDirectCredit(fundingSource)
                    is WalletPayPalAccount -> showWalletPayPalAccount(fundingSource)
                    is WalletFlexCredit -> error("Cannot show details for ${fundingSource::class}")
                }
            } catch (error: Throwable) {
                LOG.e("$TAG: load card error", error)
                // The Failed state carries its own button intents. Positive sends
                // LoadFundingSource again, which retries the whole load. Negative sends
                // NavigateBack.
                setState(
                    Failed(
                        error = error,
                        title = R.string.generic_error_title,
                        message = R.string.load_card_info_error,
                        positive = R.string.retry,
                        negative = R.string.cancel,
                        positiveIntent = FundingSourceDetailsIntent.LoadFundingSource,
                        negativeIntent = FundingSourceDetailsIntent.NavigateBack,
                    ),
                )
            }
        }
    }

    /**
     * Sends a navigation event only. The state is unchanged.
     */
    private fun navigateBack() = action {
        sendEvent(FundingSourceDetailsEvent.NavigateBack)
    }

    /**
     * The analytics tap is tracked before the navigation event is sent.
     */
    private fun navigateToAutomaticPaymentsSettings() = action {
        tracker(DirectCreditCardInfoEvents.cardInfoAutomaticPaymentButton)
        sendEvent(FundingSourceDetailsEvent.NavigateToAutomaticPaymentSettings)
    }

    /**
     * Runs when the remove dialog is shown. It only tracks analytics for PayPal, and other types
     * do nothing here.
     */
    private fun removeFundingSource() = with(UniflowOfType) {
        actionOfType<Loaded> { state ->
            if (state.type == Loaded.FundingSourceType.PayPal) {
                tracker(FundingSourceDetailsEvents.PayPal.disconnectTap)
            }
        }
    }

    /**
     * Runs when the user cancels the remove dialog. Only PayPal cancellations are tracked, and the
     * state stays Loaded.
     */
    private fun removeFundingSourceCancelled() = with(UniflowOfType) {
        actionOfType<Loaded> { state ->
            if (state.type == Loaded.FundingSourceType.PayPal) {
                tracker(FundingSourceDetailsEvents.PayPal.disconnectCancelTap)
            }
        }
    }

    /**
     * Performs the removal after the user confirms. The confirm tap is tracked before the remove
     * call, so it is recorded even if removal fails.
     */
    private fun removeFundingSourceConfirmed() = with(UniflowOfType) {
        actionOfType<Loaded> { state ->
            if (state.type == Loaded.FundingSourceType.PayPal) {
                tracker(FundingSourceDetailsEvents.PayPal.disconnectConfirmTap)
            }
            val event: RemoveFundingSourceResponse =
                removeCardInfo(fundingSourceId)
            when (event) {
                // Success replaces Loaded with FundingSourceRemoved, and no further edits can run
                // against the old data.
                RemoveFundingSourceResponse.Success ->
                    setState(FundingSourceRemoved)
                // On failure, the state stays Loaded and an error message is sent.
                RemoveFundingSourceResponse.Failure ->
                    sendEvent(
                        FundingSourceDetailsEvent.GenericError(messageRes = R.string.remove_card_fail),
                    )
            }
        }
    }

    /**
     * Builds the Loaded state for a US direct credit account. Of all the settings, only the
     * currency option can be offered.
     */
    private suspend fun showDirectCredit(walletDirectCredit: WalletDirectCredit) {
        // The screen view is tracked before any data is fetched, so it is recorded even if a later
        // step throws.
        tracker(DirectCreditCardInfoEvents.cardInfoScreen)
        // The currency flag, email, credit balance and (with a balance) the backup card status are
        // fetched one after another. Loaded is set once, only after all of them return.
        val changeCurrencyVisible = loadChangeCurrencyVisible()

        val result = getEmail()
        // Any email result that is not Success becomes null. The receipt toggle then shows no
        // email and treats it as unverified.
        val resultSuccess = if (result is GetEmailResult.Success) result else null

        // Both NoInternet and ServerError map to null here and do not throw. A balance outage
        // therefore hides the credit section but still loads the screen.
        val widgetData = when (val response = curveCreditRepository.getCurveCreditBalanceDetails()) {
            GetCurveCreditBalanceDetailsResponse.NoInternet,
            GetCurveCreditBalanceDetailsResponse.ServerError,
            -> null

            is GetCurveCreditBalanceDetailsResponse.Success -> response.curveCreditBalanceDetails
        }
        // The backup card status is only fetched when balance data exists. Without a balance, the
        // credit section is NotAvailable and isDirectCreditBackupCardEnabled is never called.
        val usDirectCredit = if (widgetData != null) {
            // The balance fields are read with safe calls, so missing automaticPayment or balances
            // objects give null titles and amounts instead of a crash.
            Loaded.CreditUsAvailability.Available(
                automaticPayments = Loaded.CreditUsAvailability.AutomaticPaymentsAvailability.Available(
                    title = widgetData.automaticPayment?.title,
                    subtitle = widgetData.automaticPayment?.subtitle,
                ),
                antiEmbarrassment = when (val backupCard = isDirectCreditBackupCardEnabled(walletDirectCredit.id)) {
                    is IsDirectCreditBackupCardEnabledUseCase.Result.Available ->
                        Loaded.ToggleAvailability.Available.Idle(isEnabled = backupCard.enabled)
                    else -> Loaded.ToggleAvailability.NotAvailable
                },
                currentBalance = widgetData.balances?.currentBalance,
                creditLimit = widgetData.creditLimit,
                availableBalance = widgetData.balances?.availableBalance,
                creditRate = widgetData.creditRate,
            )
        } else {
            Loaded.CreditUsAvailability.NotAvailable
        }
        // In this state, nickname, image, payment preferences and removal are all NotAvailable.
        setState(
            Loaded(
                id = walletDirectCredit.id,
                name = walletDirectCredit.nickname,
                description = Loaded.DescriptionAvailability.NotAvailable,
                imageUrl = walletDirectCredit.imageURL,
                isSelected = walletDirectCredit.isSelected,
                type = Loaded.FundingSourceType.UsDirectCredit,
                settings = Loaded.Settings(
                    changeNickname = Loaded.SimpleAvailability.NotAvailable,
                    changeImage = Loaded.ChangeImageAvailability.NotAvailable,
                    changeCurrency =
                        when (changeCurrencyVisible) {
                            // A true flag, which includes a failed flag lookup, gives a Modifiable
                            // option holding the account's default currency.
                            true -> {
                                Loaded.ChangeCurrencyAvailability.Available.Modifiable(
                                    walletDirectCredit.defaultCurrency,
                                )
                            }

                            false -> Loaded.ChangeCurrencyAvailability.NotAvailable
                        },
                    changePaymentPreferences = Loaded.SimpleAvailability.NotAvailable,
                ),
                usDirectCredit = usDirectCredit,
                features = Loaded.Features(
                    rewardsUseAutomatically = Loaded.ToggleAvailability.NotAvailable,
                    sendEmailReceipts = Loaded.SendEmailReceiptsToggle.Idle(
                        isEnabled = walletDirectCredit.isEmailReceiptEnabled,
                        email = resultSuccess?.email,
                        isEmailVerified = resultSuccess?.isVerified ?: false,
                    ),
                ),
                removeFundingSource = Loaded.SimpleAvailability.NotAvailable,
            ),
        )
    }

    /**
     * Builds the Loaded state for the rewards balance. Its only special feature is the
     * automatic-use toggle.
     */
    private suspend fun showRewardsCard(walletRewards: WalletRewards) {
        // Any result that is not Success becomes null here.
        val rewardsAutoUse = getAutoUseCurveCash() as? GetAutoUseCurveCashResult.Success
        // A null result, or Success with enabled false, gives false. The toggle then shows off
        // instead of failing the load.
        val isRewardsAutoUse = rewardsAutoUse is GetAutoUseCurveCashResult.Success && rewardsAutoUse.enabled

        // The settings screen view is tracked after the auto-use lookup and before the email
        // lookup.
        tracker(CurveCashCardSettingsEvents.curveCashCardSettings)

        val result = getEmail()
        val resultSuccess = if (result is GetEmailResult.Success) result else null

        // Every setting is NotAvailable here, and removal is too. Only the two feature toggles are
        // active.
        setState(
            Loaded(
                id = walletRewards.id,
                name = walletRewards.nickname,
                description = Loaded.DescriptionAvailability.NotAvailable,
                imageUrl = walletRewards.imageURL,
                isSelected = walletRewards.isSelected,
                type = Loaded.FundingSourceType.Rewards,
                settings = Loaded.Settings(
                    changeNickname = Loaded.SimpleAvailability.NotAvailable,
                    changeImage = Loaded.ChangeImageAvailability.NotAvailable,
                    changeCurrency = Loaded.ChangeCurrencyAvailability.NotAvailable,
                    changePaymentPreferences = Loaded.SimpleAvailability.NotAvailable,
                ),
                usDirectCredit = Loaded.CreditUsAvailability.NotAvailable,
                features = Loaded.Features(
                    rewardsUseAutomatically = Loaded.ToggleAvailability.Available.Idle(isRewardsAutoUse),
                    sendEmailReceipts = Loaded.SendEmailReceiptsToggle.Idle(
                        isEnabled = walletRewards.isEmailReceiptEnabled,
                        email = resultSuccess?.email,
                        isEmailVerified = resultSuccess?.isVerified ?: false,
                    ),
                ),
                removeFundingSource = Loaded.SimpleAvailability.NotAvailable,
            ),
        )
    }

    /**
     * Builds the Loaded state for a payment card. This is the only type where all three of
     * nickname, image and removal are offered.
     */
    @Suppress("LongMethod")
    private suspend fun showWalletCard(walletCard: WalletCard) {
        // Currency visibility and email are fetched one after another, before the issuer lookup.
        val changeCurrencyVisible = loadChangeCurrencyVisible()

        val result = getEmail()
        val resultSuccess = if (result is GetEmailResult.Success) result else null

        // The issuer is found from the first six digits, and a missing value is passed as an empty
        // string. The issuer is then mapped to the label string stored in the image settings.
        val issuer = when (getCardIssuer(walletCard.cardDetails.firstSix.orEmpty())) {
            CardIssuer.Amex -> "AmEx"
            CardIssuer.Diners -> "DinersClub"
            CardIssuer.Discover -> "Discover"
            CardIssuer.Jcb -> "JCB"
            CardIssuer.Mastercard -> "MasterCard"
            CardIssuer.Visa -> "Visa"
            CardIssuer.Maestro -> "Maestro"
            CardIssuer.Unknown -> "Unknown"
        }

        setState(
            Loaded(
                id = walletCard.id,
                name = walletCard.nickname,
                description = walletCard.cardDetails.lastFour.let { lastFour ->
                    if (lastFour != null && lastFour.isNotEmpty()) {
                        Loaded.DescriptionAvailability.Available(
                            format = R.string.curve_last4digits,
                            argument = lastFour,
                        )
                    } else {
                        Loaded.DescriptionAvailability.NotAvailable
                    }
                },
                imageUrl = walletCard.imageURL,
                isSelected = walletCard.isSelected,
                type = Loaded.FundingSourceType.Card,
                settings = Loaded.Settings(
                    changeNickname = Loaded.SimpleAvailability.Available,
                    changeImage = Loaded.ChangeImageAvailability.AvailableForCard(
                        firstSix = walletCard.cardDetails.firstSix,
                        issuer = issuer,
                        imageUrl = walletCard.imageURL,
                    ),
                    changeCurrency =
                        when (changeCurrencyVisible) {
                            // This mirrors the direct credit rule: a true flag offers a Modifiable
                            // currency set to the card's default.
                            true -> {
                                Loaded.ChangeCurrencyAvailability.Available.Modifiable(
                                    walletCard.defaultCurrency,
                                )
                            }

                            false -> Loaded.ChangeCurrencyAvailability.NotAvailable
                        },
                    changePaymentPreferences = Loaded.SimpleAvailability.NotAvailable,
                ),
                usDirectCredit = Loaded.CreditUsAvailability.NotAvailable,
                features = Loaded.Features(
                    rewardsUseAutomatically = Loaded.ToggleAvailability.NotAvailable,
                    sendEmailReceipts = Loaded.SendEmailReceiptsToggle.Idle(
                        isEnabled = walletCard.isEmailReceiptEnabled,
                        email = resultSuccess?.email,
                        isEmailVerified = resultSuccess?.isVerified ?: false,
                    ),
                ),
                removeFundingSource = Loaded.SimpleAvailability.Available,
            ),
        )
    }

    /**
     * Builds the Loaded state for a linked PayPal account. The account email is used as the
     * description argument.
     */
    private suspend fun showWalletPayPalAccount(walletPayPalAccount: WalletPayPalAccount) {
        // This is the user's email for receipts, which is separate from the PayPal account email
        // used in the description.
        val result = getEmail()
        val resultSuccess = if (result is GetEmailResult.Success) result else null

        val state = Loaded(
            id = walletPayPalAccount.id,
            name = walletPayPalAccount.nickname,
            description = Loaded.DescriptionAvailability.Available(
                format = R.string.funding_source_details_description_paypal_format,
                argument = walletPayPalAccount.email,
            ),
            imageUrl = walletPayPalAccount.imageURL,
            isSelected = walletPayPalAccount.isSelected,
            type = Loaded.FundingSourceType.PayPal,
            settings = Loaded.Settings(
                changeNickname = Loaded.SimpleAvailability.Available,
                changeImage = Loaded.ChangeImageAvailability.NotAvailable,
                changeCurrency =
                    Loaded.ChangeCurrencyAvailability.Available.Blocked(
                        currencyCode = walletPayPalAccount.defaultCurrency,
                    ),
                changePaymentPreferences = Loaded.SimpleAvailability.Available,
            ),
            usDirectCredit = Loaded.CreditUsAvailability.NotAvailable,
            features = Loaded.Features(
                rewardsUseAutomatically = Loaded.ToggleAvailability.NotAvailable,
                sendEmailReceipts = Loaded.SendEmailReceiptsToggle.Idle(
                    isEnabled = walletPayPalAccount.isEmailReceiptEnabled,
                    email = resultSuccess?.email,
                    isEmailVerified = resultSuccess?.isVerified ?: false,
                ),
            ),
            removeFundingSource = Loaded.SimpleAvailability.Available,
        )
        // The screen view is tracked after the state object is built but before it is set.
        tracker(FundingSourceDetailsEvents.PayPal.detailsScreenView)
        setState(state)
    }

    /**
     * Passes the current Loaded state and the new checked value to the two-argument
     * toggleEmailReceipts, which does the work.
     */
    private fun toggleEmailReceipts(checked: Boolean) = with(UniflowOfType) {
        actionOfType<Loaded> { state ->
            toggleEmailReceipts(state, checked)
        }
    }

    /**
     * This is the single public entry for screen intents. Each branch only starts the matching
     * handler.
     */
    fun onAction(action: FundingSourceDetailsIntent) {
        when (action) {
            FundingSourceDetailsIntent.CreditUsAutomaticPaymentSettingsClick -> navigateToAutomaticPaymentsSettings()
            is FundingSourceDetailsIntent.ChangeCurrency -> changeCurrency(action.currency)
            is ChangeCardImage -> changeImage(action.imageUrl)
            is ChangeNickname -> changeNickName(action.nickname)
            // The retry button in Failed sends this same intent.
            FundingSourceDetailsIntent.LoadFundingSource -> loadFundingSource(fundingSourceId)
            FundingSourceDetailsIntent.NavigateBack -> navigateBack()
            is ToggleAutoUse -> toggleRewardsAutoUse(action.isChecked)
            is ToggleCreditUsAntiEmbarrassment -> toggleUsDirectCreditAntiEmbarrassment(action.isChecked)
            is FundingSourceDetailsIntent.ToggleEmailReceipts -> toggleEmailReceipts(action.checked)
            // These four intents only feed analytics or the remove flow. Of them, only
            // RemoveFundingSourceConfirmed calls a use case.
            FundingSourceDetailsIntent.ChangePaymentPreferences -> changePaymentPreferences()
            FundingSourceDetailsIntent.RemoveFundingSourceShown -> removeFundingSource()
            FundingSourceDetailsIntent.RemoveFundingSourceConfirmed -> removeFundingSourceConfirmed()
            FundingSourceDetailsIntent.RemoveFundingSourceCancelled -> removeFundingSourceCancelled()
        }
    }

    companion object {
        /**
         * Used as the prefix of the log line written when loading fails.
         */
        private const val TAG = "CardInfoViewModel"
    }
}
