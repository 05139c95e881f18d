/*
 * Runs the wallet screen: it loads the funding-source cards, the transactions of the selected
 * card, open banking balances, info banners and a badge for the direct credit card state. It also
 * turns user taps into analytics events and screen events raised through triggerEvent. Most
 * methods find the selected card by matching transactionsState's transactionsCardId against the
 * card list in cardsState, so both must be filled before badges, banners or balances can reflect a
 * card. The user market, referral journey and payment method types load in coroutines started at
 * construction, and they keep their defaults until those coroutines finish. Info banners are
 * collected for as long as viewModelScope lives.
 */
package com.britenix.curve.v2.wallet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.SwipeEvent
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.directCredit.DirectCreditWalletEvents
import com.zalvetec.analytics.events.onboarding.EmptyStateEvents
import com.zalvetec.analytics.events.wallet.BannerEvents
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OpenBankingBalancesFlag
import com.zalvetec.core.flags.ShowAddCardOrAccount
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.data.openBanking.usecases.AispConnectionsResult
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.user_product_profile.curve_cash.usecase.GetCurveCashAmount
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.domain.usecase.curvecash.result.GetAutoUseCurveCashResult
import com.zalvetec.gbit.R
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.open_banking.LastTimeFetchedHelper
import com.zalvetec.setup.CallbackManager
import com.zalvetec.setup.CurveData
import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.banner.usecase.InfoBannerRequest
import com.zalvetec.wallet.payment.banner.usecase.InfoBannersUseCase
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.User
import com.britenix.curve.v2.http.FetchMode
import com.britenix.curve.v2.http.RetrofitException
import com.britenix.curve.v2.http.WalletError
import com.britenix.curve.v2.viewmodels.BaseViewModel
import com.britenix.curve.v2.wallet.emptyTransactions.EmptyTransactionsType
import com.britenix.curve.v2.wallet.entities.VerificationStatus
import com.britenix.curve.v2.wallet.mappers.WalletFundingSourceMapper
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.DirectCreditInfo
import com.britenix.curve.v2.wallet.models.DirectCreditState
import com.britenix.curve.v2.wallet.models.RewardCard
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.repositories.TransactionUseCase
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.usecases.GetFundingSourceTypesFeatureUseCase
import com.britenix.curve.v2.wallet.usecases.GetTransactionsByCardId
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import com.britenix.curve.v2.wallet.views.curveCash.CurveCashError

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * walletUseCase, isFeatureFlagEnabled and applicationPreferences are internal rather than private,
 * so other code in the same module can reach them; curveCashLocalisationStatusProvider is not
 * stored and is only read once to set eMoneyReady.
 */
class WalletViewModel(
    internal val walletUseCase: WalletUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val curveModel: UserSessionStore,
    private val observerThread: Scheduler,
    private val getTransactionsByCardId: GetTransactionsByCardId,
    private val getAutoUseCurveCash: GetAutoUseCurveCash,
    private val curvePayTracker: CurvePayTracker,
    private val callbackManager: CallbackManager,
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val getCurveCashAmount: GetCurveCashAmount,
    private val getUserMarketUseCase: GetUserMarketUseCase,
    curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val dateTimeParser: DateTimeParser,
    private val dateTimeFormatter: DateTimeFormatter,
    private val getReferralJourneyUseCase: GetReferralJourneyUseCase,
    private val trackEvent: TrackCurveEventUseCase,
    private val getAispConnectionsUseCase: GetAispConnectionsUseCase,
    private val lastTimeFetchedHelper: LastTimeFetchedHelper,
    private val infoBannersUseCase: InfoBannersUseCase,
    internal val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val getFundingSourceTypesFeatureUseCase: GetFundingSourceTypesFeatureUseCase,
    private val walletFundingSourceMapper: WalletFundingSourceMapper,
    internal val applicationPreferences: ApplicationPreferences,
) : BaseViewModel() {

    val cardsScroll = MutableLiveData<Int?>()
    /**
     * Holds the id of the card the view should bring into view; scrollToCard, scrollToAddCard and
     * scrollToFlexCard write it.
     */
    val visibleCard = MutableLiveData<String>()
    val selectedCardPosition = MutableLiveData<Int?>()
    /**
     * The current card list; getSelectedCard, getDirectCreditInfo, getEmptyTransactionsType,
     * refreshInfoBanner and the scroll helpers all read it, so until it is set they see null and
     * fall back to their empty cases.
     */
    val cardsState = MutableLiveData<WalletCardsState>()
    internal val infoBannerLiveData = MutableLiveData<InfoBannerState>()
    val openBankingState = MutableLiveData<WalletCardAispBalanceState>()
    /**
     * Its transactionsCardId is treated as the selected card by getSelectedCard,
     * loadCardBadgeState and loadOpenBankingBalances.
     */
    val transactionsState = MutableLiveData<WalletTransactionsState>()
    /**
     * Written by loadCardBadgeState and read back by onCardStateBadgeClicked to decide what a
     * badge tap does.
     */
    internal val cardStateBadge = MutableLiveData<CardStateBadge>()
    val refiVisibility = MutableLiveData<Boolean>()
    var rewardsConnected = true
    val dbError = PublishSubject.create<Boolean>()
    /**
     * Lazy, so the ShowAddCardOrAccount flag is checked on first use and the answer is kept for
     * the life of this view model; a later flag change is not seen here.
     */
    internal val showAddPaymentMethod by lazy { isFeatureFlagEnabled(ShowAddCardOrAccount) }

    /**
     * Label of the card last reported by trackWalletCardScroll; it starts empty, so the first
     * scroll event reports an empty source card.
     */
    private var fromCard: String = ""
    /**
     * One-shot request read and cleared by getCardIndexToShow, set by scrollToAddCard.
     */
    private var scrollToAddCard: Boolean = false
    /**
     * One-shot request read and cleared by getCardIndexToShow, set by scrollToCurveCash.
     */
    private var scrollToCurveCash: Boolean = false
    /**
     * Stays Unknown until setUserMarket's coroutine returns, so until then every US check in this
     * class takes its non-US branch.
     */
    private var userMarket = UserMarketType.Unknown
    /**
     * Set by getAutoUse; any result other than a success leaves it false.
     */
    var autoUseCurveCashEnabled: Boolean = false
    /**
     * Starts as a list with only an available add-card entry and is replaced when
     * setPaymentMethods' coroutine returns.
     */
    private var fundingSourceTypes = listOf<FundingSourceType>(FundingSourceType.AddCard(FundingSourceType.Status.Available))
    /**
     * Null until setReferralJourney's coroutine returns; it is passed as is into each info banner
     * request.
     */
    private var referralJourney: ReferralJourney? = null

    /**
     * Keyed by card id; ids that were never recorded have no entry, which is why
     * hasTransactions(cardId) returns null rather than false for them.
     */
    internal var hasTransactions: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Keeps the exact lambda this instance put on the callback manager, so onCleared can tell
     * whether another instance has since replaced it.
     */
    private var walletRefreshCallback: (() -> Unit)? = null

    /**
     * Read once at construction; the same value is then passed to selectFundingSource and
     * getTransactionsByCardId.
     */
    internal var eMoneyReady: Boolean = curveCashLocalisationStatusProvider.isCurveCashLocalisationEnabled()

    /**
     * setupCallback runs at once, while the three set* calls only launch coroutines that finish
     * independently and in no fixed order. collectLatest cancels rendering of a banner list as
     * soon as a newer one arrives, and the collection stops only when viewModelScope is cancelled.
     */
    init {
        setupCallback()
        setUserMarket()
        setReferralJourney()
        setPaymentMethods()
        viewModelScope.launch {
            infoBannersUseCase.get().collectLatest { banners ->
                renderInfoBanners(banners)
            }
        }
    }

    /**
     * Each read calls findUser with the fixed id 1L; nothing is cached here.
     */
    val user: User
        get() = curveModel.findUser(1L)

    /**
     * Builds a banner request from the current state. Add-card entries are dropped from the
     * funding sources, and fundingSources is null when no cards are loaded. An add-card or missing
     * selection becomes a null selected source. A null transaction list counts as no transactions.
     * The request also carries userMarket and referralJourney as they stand when the coroutine
     * runs, including their defaults if their own loads have not finished yet.
     */
    internal fun refreshInfoBanner(selectedCard: CardModel? = null) {
        viewModelScope.launch {
            infoBannersUseCase.updateInfoBannerRequest(
                InfoBannerRequest(
                    fundingSources = cardsState.value?.cards?.cardList
                        ?.filter { !it.isAddCard }
                        ?.map { walletFundingSourceMapper.map(it) },
                    selectedFundingSource = selectedCard?.takeIf { !it.isAddCard }?.let { walletFundingSourceMapper.map(it) },
                    hasTransactions = transactionUseCase.fetchTransactions().orEmpty().isNotEmpty(),
                    userMarketType = userMarket,
                    referralJourney = referralJourney
                )
            )
        }
    }

    /**
     * Null means the card has not been recorded yet, which callers must not treat as false.
     */
    fun hasTransactions(cardId: String): Boolean? = hasTransactions[cardId]

    fun infoBannerState(): LiveData<InfoBannerState> = infoBannerLiveData

    /**
     * This overload only asks the session store to refresh; it does not touch transactionsState or
     * the per-card transaction job.
     */
    fun loadTransactions() {
        curveModel.refreshSession()
    }

    fun isJustOnboarded(): Boolean {
        return curveModel.isDeviceRegistered
    }

    /**
     * Picks the card to show, in priority order: a pending Curve Cash request, a pending add-card
     * request, the selected card, the first unverified card, else 0. For example, with [add card,
     * A unverified, B selected] the result is 2, and with nothing selected it is 1. A pending
     * request is cleared even when no card matches it, and in that case -1 is returned directly
     * rather than falling back to 0.
     */
    internal fun getCardIndexToShow(cardList: List<CardModel>): Int {
        if (scrollToCurveCash) {
            scrollToCurveCash = false
            return cardList.indexOfFirst { it.isRewardCard() }
        }
        // The add-card request takes the last add-card entry, while the Curve Cash request above
        // takes the first reward card.
        if (this.scrollToAddCard) {
            this.scrollToAddCard = false
            return cardList.indexOfLast { it.isAddCard }
        }

        var index = cardList.indexOfFirst { it.selected }
        if (index == -1) {
            index = cardList.indexOfFirst { it.verificationStatus == VerificationStatus.UNVERIFIED }
        }
        return when {
            index != -1 -> {
                index
            }

            else -> {
                0
            }
        }
    }

    /**
     * Takes the first direct credit card in the loaded list and copies its id, state and balances;
     * it is null when no cards are loaded or none of them is a direct credit card.
     */
    private fun getDirectCreditInfo(): DirectCreditInfo? =
        cardsState.value?.cards?.cardList?.firstOrNull { it.isDirectCreditCard() }?.let {
            DirectCreditInfo(
                cardId = it.id,
                directCreditState = it.directCreditFundingSourceState,
                balances = it.balances
            )
        }

    /**
     * Finds the selected card's direct credit state, sends a screen-view event for it, then maps
     * it to a badge. A selected card that is missing, or that is not a direct credit card, gives a
     * null state, so no event is sent and the badge is None.
     */
    private fun loadCardBadgeState() {
        val directCreditState = cardsState.value?.cards?.cardList
            ?.firstOrNull { card -> card.id == transactionsState.value?.transactionsCardId }
            ?.directCreditFundingSourceState
        trackCreditScreenView(directCreditState)
        cardStateBadge.value = when (directCreditState) {
            is DirectCreditState.PaymentDue -> {
                // e.g 30 Nov
                CardStateBadge.PaymentDue(
                    dateTimeFormatter.format(
                        value = dateTimeParser.parse(directCreditState.utcDate),
                        formatStyle = DateTimeFormatter.FormatStyle.Fixed.DayMonthSpaceSeparator
                    )
                )
            }
            is DirectCreditState.Delinquent -> {
                // The badge carries the balance as its plain toString text, with no currency
                // formatting applied here.
                CardStateBadge.Delinquent(
                    amount = directCreditState.balance.toString()
                )
            }
            DirectCreditState.NoDebitCardAdded -> CardStateBadge.NoDebitCardAdded

            DirectCreditState.PaymentPastDue -> CardStateBadge.PaymentPastDue
            // No payment due, a ready card and a missing state all clear the badge, so a stale
            // badge from the previous card never remains.
            DirectCreditState.NoPaymentDue,
            DirectCreditState.CardReady,
            null,
            -> CardStateBadge.None
        }
    }

    private fun setPaymentMethods() {
        viewModelScope.launch {
            // Replaces the default list only once the use case returns.
            fundingSourceTypes = getFundingSourceTypesFeatureUseCase()
        }
    }

    private fun setReferralJourney() {
        viewModelScope.launch {
            referralJourney = getReferralJourneyUseCase()
        }
    }

    private fun setUserMarket() {
        viewModelScope.launch {
            this@WalletViewModel.userMarket = getUserMarketUseCase()
        }
    }

    /**
     * The registered lambda forces a remote card reload and a forced open banking refresh. Its
     * reference is kept in walletRefreshCallback for the identity check in onCleared.
     */
    private fun setupCallback() {
        callbackManager.refreshWalletTabCallback = {
            loadCards(FetchMode.FORCE_REMOTE, true)
            loadOpenBankingBalances(true)
        }
        walletRefreshCallback = callbackManager.refreshWalletTabCallback
    }

    override fun onCleared() {
        // The identity comparison (===) means the callback is cleared only if it is still this
        // instance's lambda, so a newer wallet view model's registration is left in place.
        if (callbackManager.refreshWalletTabCallback === walletRefreshCallback) {
            callbackManager.refreshWalletTabCallback = null
        }
        super.onCleared()
    }

    /**
     * Maps each direct credit state one to one onto its analytics counterpart; the when has no
     * else branch, so it must cover every DirectCreditState subtype.
     */
    private fun DirectCreditState.toTrackingState(): DirectCreditWalletEvents.DirectCreditEventState =
        when (this) {
            is DirectCreditState.NoPaymentDue -> DirectCreditWalletEvents.DirectCreditEventState.NoPaymentDue
            is DirectCreditState.PaymentDue -> DirectCreditWalletEvents.DirectCreditEventState.PaymentDue
            is DirectCreditState.PaymentPastDue -> DirectCreditWalletEvents.DirectCreditEventState.PaymentPastDue
            is DirectCreditState.NoDebitCardAdded -> DirectCreditWalletEvents.DirectCreditEventState.NoDebitCardAdded
            is DirectCreditState.Delinquent -> DirectCreditWalletEvents.DirectCreditEventState.Delinquent
            is DirectCreditState.CardReady -> DirectCreditWalletEvents.DirectCreditEventState.CardReady
        }

    /**
     * No event is sent when the state is null, for example when the selected card is not a direct
     * credit card.
     */
    private fun trackCreditScreenView(directCreditState: DirectCreditState?) {
        directCreditState?.let {
            trackEvent(
                DirectCreditWalletEvents.directCreditWalletScreenViewEvent(
                    it.toTrackingState()
                )
            )
        }
    }

    /**
     * Works out every candidate flag first, and the first true branch of the when wins; the branch
     * order is the real priority. For example, an unverified direct credit card with no
     * transactions matches both promptToAddCurveDebitCardFromDC and promptToVerifyCard, and it
     * gets AddDebitCard. A verified direct credit card with no transactions gets CurveCreditReady
     * outside the US. In the US it skips CurveCreditReady and reaches VirtualCardPromptUSCredit
     * instead. Only some branches send an empty-state event.
     */
    internal suspend fun getEmptyTransactionsType(
        cardModel: CardModel,
        hasTransactions: Boolean
    ): EmptyTransactionsType? {
        val isCurveCash = cardModel.isRewardCard() && !hasTransactions
        val isStandardCard = cardModel.isStandardCard() && cardModel.isCardVerified() && !hasTransactions
        val isPayPal = cardModel.isPayPal() && !hasTransactions
        // Does not check the card type, so in the US any verified card with no transactions
        // matches; because its branch comes before isStandardCard, a verified US standard card
        // gets VirtualCardPromptUSCredit rather than VirtualCardPrompt.
        val isUSCreditVirtualCard = userMarket == UserMarketType.US && cardModel.isCardVerified() && !hasTransactions
        // The == true comparison makes a missing card list count as having no standard card.
        val promptToAddAnotherCard = cardModel.isAddCard && cardsState.value?.cards?.hasStandardCard() == true
        // The add-card entry has no verification state worth prompting for, so it is excluded here
        // even though it is not verified.
        val promptToVerifyCard = !cardModel.isCardVerified() && !cardModel.isAddCard
        val promptToAddCurveDebitCardFromDC =
            cardModel.isDirectCreditCard() && !cardModel.isCardVerified() && !hasTransactions
        // Cleared for US users with a verified card, so that case falls through to the
        // VirtualCardPromptUSCredit branch.
        val promptToReadyToUseCurveCreditFromCCOrDC =
            cardModel.isDirectCreditCard() && !hasTransactions && !isUSCreditVirtualCard

        return when {
            promptToAddCurveDebitCardFromDC -> EmptyTransactionsType.AddDebitCard
            promptToReadyToUseCurveCreditFromCCOrDC -> {
                EmptyTransactionsType.CurveCreditReady
            }
            promptToVerifyCard -> {
                trackEvent(EmptyStateEvents.emptyStateVerifyCardScreenView)
                EmptyTransactionsType.VerifyCard
            }
            isCurveCash -> {
                trackEvent(EmptyStateEvents.emptyStateCurveCashScreenView)
                EmptyTransactionsType.NoCurveCashBalance()
            }
            promptToAddAnotherCard -> {
                trackEvent(EmptyStateEvents.emptyStateAddNewFundingCardScreenView)
                EmptyTransactionsType.AddAnotherCard(
                    cardsLogos = if (showAddPaymentMethod) {
                        // With the add-payment-method flag on, a fixed row of logos is shown;
                        // otherwise a single animated drawable is used.
                        EmptyTransactionsType.AddAnotherCard.CardsLogos.FixedList(
                            listOf(
                                R.drawable.ic_round_logo_visa,
                                R.drawable.ic_round_logo_mastercard,
                                R.drawable.ic_round_logo_discover,
                                R.drawable.ic_round_logo_diners,
                                R.drawable.ic_round_logo_paypal
                            )
                        )
                    } else {
                        EmptyTransactionsType.AddAnotherCard.CardsLogos.Animation(com.britenix.curve.prd.R.drawable.funding_source_logos_animation)
                    },
                    title = if (showAddPaymentMethod) {
                        R.string.empty_state_connect_cards_accounts_title
                    } else {
                        R.string.empty_state_add_card_redesign_title
                    },
                    description = when {
                        // The US subtitle wins over the flag-based subtitle, so US users never see
                        // the PayPal wording.
                        userMarket == UserMarketType.US -> {
                            R.string.empty_state_add_card_redesign_subtitle_us
                        }
                        showAddPaymentMethod -> {
                            R.string.empty_state_connect_cards_accounts_paypal_subtitle
                        }
                        else -> {
                            R.string.empty_state_add_card_redesign_subtitle
                        }
                    }
                )
            }
            isUSCreditVirtualCard -> {
                trackEvent(EmptyStateEvents.emptyStateCurveCreditReadyToUseScreenView)
                EmptyTransactionsType.VirtualCardPromptUSCredit
            }
            isStandardCard -> {
                trackEvent(EmptyStateEvents.emptyStateVerifiedCardWalletScreenView)
                EmptyTransactionsType.VirtualCardPrompt
            }
            isPayPal -> EmptyTransactionsType.PayPal
            else -> null
        }
    }

    /**
     * Leaving the Curve Cash card sends a dedicated event that carries only the destination; every
     * other move reports both source and destination.
     */
    private fun trackCardScrollEvent(fromCard: String, toCard: String) {
        if (fromCard == EmptyStateEvents.CurveCardType.CURVE_CASH.label) {
            trackEvent(EmptyStateEvents.emptyStateScrollAwayFromCurveCashEvent(toCard))
        } else {
            trackEvent(
                EmptyStateEvents.emptyStateScrollToFundingCardEvent(fromCard, toCard)
            )
        }
    }

    /**
     * Null when cards are not loaded yet, when no transactions card id is set, or when that id is
     * not in the list.
     */
    private fun getSelectedCard(): CardModel? =
        cardsState.value?.cards?.cardList
            ?.firstOrNull { it.id == transactionsState.value?.transactionsCardId }

    /**
     * Cancels the previous job first, so only the most recently requested card's transaction flow
     * is collected. The flex state and Curve Cash amount are fetched once per call, before
     * collection starts. Each emitted list is then handed to loadTransactionsForCard together with
     * this coroutine's scope.
     */
    fun loadTransactions(cardModel: CardModel) {
        loadTransactionsJob?.cancel()
        loadTransactionsJob = viewModelScope.launch {
            val showFlex = getFlexStateUseCase.isFlexEnabledForUser(true)
            val curveBalance = getCurveCashAmount(true)
            getTransactionsByCardId(cardModel, curveBalance, eMoneyReady).collectLatest { transactionList ->
                loadTransactionsForCard(cardModel, this, showFlex, transactionList)
            }
        }
    }

    /**
     * Does nothing when there is no selected card, whereas refreshInfoBanner(null) would still
     * send a request with no selected funding source.
     */
    fun refreshInfoBanner() {
        getSelectedCard()?.let { card ->
            refreshInfoBanner(card)
        }
    }

    /**
     * Holds the coroutine collecting the current card's transactions so the next loadTransactions
     * call can cancel it.
     */
    private var loadTransactionsJob: Job? = null

    /**
     * Builds the destination label: a fixed label for the reward and add-card entries, and the
     * funding-card label with the index appended for the others (index 2 gives that label followed
     * by 2). It then stores the label so the next scroll reports it as the source.
     */
    fun trackWalletCardScroll(cardModel: CardModel, index: Int) {
        val toCard = when {
            cardModel.isRewardCard() -> EmptyStateEvents.CurveCardType.CURVE_CASH.label
            cardModel.isAddCard -> EmptyStateEvents.CurveCardType.ADD_CARD.label
            else -> "${EmptyStateEvents.CurveCardType.FUNDING_CARD.label}$index"
        }

        trackCardScrollEvent(fromCard, toCard)
        fromCard = toCard
    }

    /**
     * With the flag on, this opens the generic add-payment screen; otherwise it starts the modular
     * onboarding flow, choosing the US add-card journey only when userMarket is already known to
     * be US.
     */
    fun addNewCard() {
        if (showAddPaymentMethod) {
            trackEvent(com.zalvetec.analytics.events.wallet.WalletEvents.addPaymentMethodTap)
            triggerEvent(WalletEvents.NavigateToAddPayment)
        } else {
            trackEvent(EmptyStateEvents.emptyStateAddNewFundingCardTapEvent)
            val isUserInUS = userMarket == UserMarketType.US
            val journey = if (isUserInUS) Journey.US_ADD_FUNDING_CARD else Journey.ADD_FUNDING_CARD
            triggerEvent(
                WalletEvents.NavigateToModularAddNewCard(
                    params = OnboardingActivityContract.Params(
                        origin = OnboardingActivityContract.Origin.WALLET,
                        operationType = OnboardingActivityContract.OperationType.User,
                        journey = journey
                    )
                )
            )
        }
    }

    fun addPayPal() {
        // Does nothing when the add-payment-method flag is off.
        if (showAddPaymentMethod) {
            triggerEvent(WalletEvents.NavigateToAddPayPal)
        }
    }

    fun activateCurveCard() {
        // Goes through the global callback manager from CurveData rather than the injected one,
        // and nothing happens when no callback is set.
        CurveData.getCallBackManager().activateCurveEnterDigitsCallback?.invoke()
    }

    fun navigateToProductSelection() {
        triggerEvent(WalletEvents.NavigateToProductSelection)
    }

    fun startReviewProcess() {
        triggerEvent(WalletEvents.StartAppReview)
    }

    /**
     * Shows the loading state, asks the use case to select the card, and observes the result on
     * observerThread. On success, the list gets its add-card entry inside a coroutine, is
     * published, and the chosen card's transactions load if it is still in the list. On failure, a
     * missing-token error shows the invalid-token text, another network error shows the server's
     * message, and anything else shows the generic unknown-error text.
     */
    fun selectCard(cardId: String) {
        states.value = WalletState.Loading(true)
        // Passing eMoneyReady keeps the selection request consistent with the flag used when
        // loading transactions.
        walletUseCase.selectFundingSource(cardId, eMoneyReady).observeOn(observerThread).subscribe(
            { cardList ->
                states.value = WalletState.WalletLoaded
                viewModelScope.launch {
                    cardList.addCardInCardList(showAddPaymentMethod)
                    cardsState.value = WalletCardsState(cardList)
                    cardList.cardList.firstOrNull { it.id == cardId }?.let { loadTransactions(it) }
                }
            },
            { error: Throwable ->
                LOG.e("WalletCardViewModel: selectCard", error)
                states.value = WalletState.WalletLoaded
                // Errors that are not network errors fail this cast, which leads to the generic
                // unknown-error message below.
                val retrofitError = error as? RetrofitException
                triggerEvent(
                    WalletEvents.NetworkingError(
                        retrofitError?.error?.let { errorMessage ->
                            if (WalletError(errorMessage).type == WalletError.Type.NoToken)
                                IdResourceString(R.string.wallet_error_invalid_token)
                            else TextResourceString(errorMessage.message)
                        } ?: IdResourceString(R.string.general_error_unknown_message)
                    )
                )
            }
        ).autoClear()
    }

    /**
     * Checks for any transaction off the main thread, then decides on the main thread. With
     * auto-use on, it only raises an event and does not select the card. With no transactions or
     * no cash, it raises an error and does not select. Below the minimum amount, it selects the
     * card and also raises a low-balance error. Otherwise it just selects. The parameter shadows
     * the autoUseCurveCashEnabled property, so the caller's value is used.
     */
    fun selectRewardCard(card: CardModel, autoUseCurveCashEnabled: Boolean) {
        transactionUseCase.hasTransaction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasTransaction ->
                (card.cardByType as RewardCard?)?.also { cardModel ->
                    if (autoUseCurveCashEnabled) {
                        triggerEvent(WalletEvents.RewardsCardWithAutoUseSelected(card))
                    } else if (!hasTransaction) {
                        triggerEvent(WalletEvents.RewardCardSelectionError(CurveCashError.NO_TRANSACTION, cardModel.balance))
                    } else {
                        if (!RewardCard.isContainingCash(cardModel.balance)) {
                            triggerEvent(WalletEvents.RewardCardSelectionError(CurveCashError.NO_BALANCE, cardModel.balance))
                        } else if (!RewardCard.isContainingMinimumCashAmount(cardModel.balance)) {
                            selectCard(card.id)
                            triggerEvent(WalletEvents.RewardCardSelectionError(CurveCashError.LOW_BALANCE, cardModel.balance))
                        } else {
                            selectCard(card.id)
                        }
                    }
                }
            }, {
                LOG.e("WalletCardViewModel: selectRewardCard", it)
            }).autoClear()
    }

    fun setRewardsCardCurrency() {
        walletUseCase.setRewardsCardCurrency()
    }

    /**
     * Any result other than Success, including a failure, leaves auto-use off.
     */
    internal suspend fun getAutoUse() {
        getAutoUseCurveCash().also {
            autoUseCurveCashEnabled =
                if (it is GetAutoUseCurveCashResult.Success) it.enabled else false
        }
    }

    fun navigateToShareCurve(referralJourney: ReferralJourney) {
        trackEvent(com.zalvetec.analytics.events.wallet.WalletEvents.shareCurveTap)
        triggerEvent(WalletEvents.NavigateToShareCurve(referralJourney))
    }

    /**
     * Only sets the one-shot request read by getCardIndexToShow; unlike scrollToAddCard it does
     * not update visibleCard.
     */
    fun scrollToCurveCash() {
        scrollToCurveCash = true
    }

    /**
     * Scrolls to the first FAAFS card, and does nothing when no cards are loaded or none is FAAFS.
     */
    fun scrollToFlexCard() {
        cardsState.value?.cards?.cardList?.firstOrNull { it.isFaafs() }?.id?.let(::scrollToCard)
    }

    fun scrollToAddCard() {
        // Sets the one-shot request for the next index calculation and also scrolls at once if the
        // add-card entry is already loaded.
        scrollToAddCard = true
        cardsState.value?.cards?.cardList?.firstOrNull { it.isAddCard }?.id?.let { cardId ->
            visibleCard.value = cardId
        }
    }

    fun scrollToCard(cardId: String) {
        visibleCard.value = cardId
    }

    fun navigateToTransaction(transaction: TransactionModel) {
        triggerEvent(WalletEvents.NavigateToTransaction(transaction))
    }

    /**
     * The badge and the banner both read transactionsState, so its transactionsCardId must already
     * point at the new card when this is called.
     */
    fun currentCardChanged() {
        triggerEvent(WalletEvents.CurrentCardChanged)
        loadCardBadgeState()
        updateInfoBannerTypeForSelectedCard()
    }

    private fun updateInfoBannerTypeForSelectedCard() {
        // The selection is captured before the coroutine starts, and cardsState is then re-set to
        // a new WalletCardsState around the same cards, so its observers receive a fresh value
        // before the banner request goes out.
        val selectedCard = getSelectedCard()
        viewModelScope.launch {
            cardsState.value = cardsState.value?.cards?.let { WalletCardsState(it) }
            refreshInfoBanner(selectedCard)
        }
    }

    fun loadCards(
        mode: FetchMode,
        isFromResume: Boolean = false,
        successCallback: ((String) -> Unit)? = null
    ) {
        // The loading state is set synchronously, before the asynchronous card load begins.
        states.value = WalletState.Loading(false)
        viewModelScope.launch {
            loadWalletCards(mode, isFromResume, successCallback)
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the refresh. With the flag off, it posts
     * None and stops. A forced refresh posts Loading and bypasses the cache. Otherwise the cache
     * is allowed only once some balance state already exists, so the very first load always goes
     * to the network.
     */
    fun loadOpenBankingBalances(shouldForceRefresh: Boolean = false): Job {
        return viewModelScope.launch {
            if (!isFeatureFlagEnabled(OpenBankingBalancesFlag)) {
                openBankingState.postValue(WalletCardAispBalanceState.None)
                return@launch
            }
            val result = when (shouldForceRefresh) {
                true -> {
                    openBankingState.postValue(WalletCardAispBalanceState.Loading)
                    getAispConnectionsUseCase(cache = false)
                }
                false -> getAispConnectionsUseCase(cache = openBankingState.value != null)
            }
            when (result) {
                is AispConnectionsResult.Success -> {
                    // The selected account is the first account, across all connections, whose
                    // funding source id matches the selected card id.
                    val selectedCardId = transactionsState.value?.transactionsCardId
                    val selectedAccount = result.connections
                        .map { it.accounts }
                        .flatten()
                        .firstOrNull {
                            it.fundingSource?.fundingSourceId == selectedCardId
                        }
                    // The connection holding that account supplies the status used for the expired
                    // or revoked check.
                    val testBankStatus = result.connections
                        .firstOrNull { it.accounts.contains(selectedAccount) }
                    // Uses the latest balance entry. Its current amount is preferred, with the
                    // current label; otherwise the available amount is used, with the available
                    // label. For example, current 120.50 shows 120.50 as current; current null and
                    // available 80 shows 80 as available. With no entry, both are null and the
                    // available label is used.
                    val (balanceTitleId, balance) = selectedAccount?.balanceInfo?.lastOrNull()?.current?.let {
                        Pair(R.string.wallet_loaded_current_balance_label, it)
                    } ?: Pair(
                        R.string.wallet_loaded_available_balance_label, selectedAccount?.balanceInfo?.lastOrNull()?.available
                    )

                    val isExpiredOrRevoked = when (testBankStatus?.status) {
                        AispConnectionStatus.EXPIRED -> true
                        AispConnectionStatus.REVOKED -> true
                        else -> false
                    }
                    // Parses the latest entry's updatedAt into epoch milliseconds and marks the
                    // balance outdated when it is older than MAX_UPDATE_TIME. For example, an
                    // update 660000 ms ago is outdated because 660000 is more than 600000, while
                    // exactly 600000 ms ago is not. No balance entry gives not outdated, with no
                    // label.
                    val (isUpdatedMoreThan10Minutes, lastTimeUpdated) = selectedAccount?.balanceInfo?.lastOrNull()?.let { balanceInfo ->
                        val timeInMillis = dateTimeParser.parseIsoToEpochMillis(balanceInfo.updatedAt)
                        val lastTimeFetchedLabel = lastTimeFetchedHelper.getLastTimeFetchedLabel(timeInMillis)
                        val label = WalletCardAispBalanceState.Loaded.OutdatedLabel(
                            labelRes = lastTimeFetchedLabel.timeUnit,
                            value = lastTimeFetchedLabel.time.toInt()
                        )
                        val isMoreThan10Minutes = System.currentTimeMillis() - timeInMillis > MAX_UPDATE_TIME
                        Pair(isMoreThan10Minutes, label)
                    } ?: Pair(false, null)

                    // Label priority is expired or revoked first, then outdated, then the current
                    // or available title; the outdated label is sent only when the balance is
                    // outdated.
                    openBankingState.postValue(
                        WalletCardAispBalanceState.Loaded(
                            connections = result.connections,
                            selectedConnection = testBankStatus,
                            selectedAccount = selectedAccount,
                            balanceLabel = if (isExpiredOrRevoked) {
                                R.string.wallet_loaded_expired_balance_label
                            } else if (isUpdatedMoreThan10Minutes) {
                                R.string.last_time_updated
                            } else {
                                balanceTitleId
                            },
                            balanceAmount = balance,
                            isRevokedOrExpired = isExpiredOrRevoked,
                            isOutdated = isUpdatedMoreThan10Minutes,
                            outdatedLabel = if (isUpdatedMoreThan10Minutes) lastTimeUpdated else null
                        )
                    )
                }
                // Network and server failures hide the balance by posting None rather than an
                // error state.
                AispConnectionsResult.NoInternet,
                AispConnectionsResult.ServerError,
                -> {
                    openBankingState.postValue(WalletCardAispBalanceState.None)
                }
            }
        }
    }

    /**
     * The tap is always tracked, but it opens account details only when balances are loaded and
     * both an account and its connection were matched.
     */
    fun onAispBalanceTapped() {
        trackEvent(com.zalvetec.analytics.events.wallet.WalletEvents.openBankingBalanceTap)
        (openBankingState.value as? WalletCardAispBalanceState.Loaded)?.let {
            if (it.selectedAccount != null && it.selectedConnection != null) {
                triggerEvent(WalletEvents.ManageAispAccountDetails(it.selectedConnection.id, it.selectedAccount.id))
            }
        }
    }

    /**
     * A card needing a new token goes to the retokenise screen, with true as the third argument.
     * Any other status starts the modular verify journey with the card id as an initial parameter,
     * and US users get the US journey.
     */
    fun verifyCard(cardId: String, verification: Verification) {
        trackEvent(EmptyStateEvents.emptyStateVerifyCardTapEvent)

        val retoken = verification.status == com.zalvetec.domain.entity.card.VerificationStatus.REQUIRES_TOKEN

        val isUserInUS = userMarket == UserMarketType.US

        if (retoken) {
            trackEvent(com.zalvetec.analytics.events.wallet.WalletEvents.retokeniseCardTap)
            triggerEvent(WalletEvents.NavigateToVerifyCardEvent(cardId, verification, true))
        } else {
            val journey = if (isUserInUS) Journey.US_VERIFY_FUNDING_CARD else Journey.VERIFY_FUNDING_CARD
            triggerEvent(
                WalletEvents.NavigateToModularVerifyCardEvent(
                    params = OnboardingActivityContract.Params(
                        origin = OnboardingActivityContract.Origin.WALLET,
                        operationType = OnboardingActivityContract.OperationType.User,
                        journey = journey,
                        initialParams = mapOf(
                            OnboardingActivityContract.InitialParamsKey.CARD_ID to cardId
                        )
                    )
                )
            )
        }
    }

    fun onFaafsTapped(card: CardModel) {
        triggerEvent(WalletEvents.OnFaafsTapped(card.faafsStatus, card.id))
    }

    fun onFaafsBannerClicked(banner: CreditWalletBanner) {
        triggerEvent(WalletEvents.OnFaafsBannerTapped(banner))
    }

    fun onCardStateBadgeClicked() {
        // A badge tap for a missing debit card goes through addNewCard, so it follows that
        // method's flag branching. A delinquent badge opens the FAQ URL from the configuration,
        // and every other badge does nothing.
        when (cardStateBadge.value) {
            is CardStateBadge.NoDebitCardAdded -> {
                addNewCard()
            }

            is CardStateBadge.Delinquent -> {
                trackEvent(DirectCreditWalletEvents.directCreditWalletDelinquentLearnMoreTapEvent)
                triggerEvent(
                    WalletEvents.OpenUrl(
                        CurveConfiguration.config.get().webResources.usDirectCreditDelinquencyFAQs
                    )
                )
            }

            else -> Unit
        }
    }

    fun navigateToCurvePay() {
        curvePayTracker.trackCurvePayWalletEnableCurvePayTap()
        triggerEvent(WalletEvents.NavigateToCurvePay)
    }

    fun navigateToAndroid7SupportInfo(url: String) {
        triggerEvent(WalletEvents.OpenUrl(url))
    }

    /**
     * The tracking event is sent only when a state is given, but navigation always happens.
     */
    fun navigateToCurveCreditBalanceDetails(directCreditState: DirectCreditState?) {
        directCreditState?.let {
            trackEvent(
                DirectCreditWalletEvents.directCreditWalletBalanceDetailsTapEvent(
                    it.toTrackingState()
                )
            )
        }
        triggerEvent(WalletEvents.NavigateToCurveCreditBalanceDetails)
    }

    fun navigateToCurveCashBalanceBreakdown() {
        triggerEvent(WalletEvents.NavigateToCurveCashBalanceBreakdown)
    }

    /**
     * The tracking event is sent only when a state is given, but navigation always happens.
     */
    fun navigateToMakeCreditPayment(directCreditState: DirectCreditState?) {
        directCreditState?.let {
            trackEvent(
                DirectCreditWalletEvents.directCreditWalletPayTapEvent(
                    it.toTrackingState()
                )
            )
        }
        triggerEvent(WalletEvents.NavigateToMakeCreditPayment)
    }

    /**
     * Only direct credit cards have a state to track; every card navigates.
     */
    fun navigateToCardInfo(cardModel: CardModel) {
        cardModel.directCreditFundingSourceState?.let {
            trackEvent(
                DirectCreditWalletEvents.directCreditWalletCardInformationTapEvent(
                    it.toTrackingState()
                )
            )
        }
        triggerEvent(WalletEvents.NavigateToCardInfo(cardModel))
    }

    fun linkAccountViaOpenBanking() {
        trackEvent(com.zalvetec.analytics.events.wallet.WalletEvents.linkAccountOpenBankingTap)
        triggerEvent(WalletEvents.NavigateToOpenBanking)
    }

    /**
     * The view is reported to the use case in a coroutine, while tracking runs at once; only
     * referral and upgrade banners are tracked.
     */
    fun onBannerViewed(banner: InfoBanner) {
        viewModelScope.launch {
            infoBannersUseCase.view(banner)
        }
        when (banner) {
            is InfoBanner.Referral -> trackEvent(BannerEvents.referralView)
            InfoBanner.Upgrade -> trackEvent(BannerEvents.upgradeView)
            else -> {}
        }
    }

    /**
     * Only remote banners report the click and publish a deep link or web address state. A remote
     * action of any other kind is only logged. Tracking runs separately for referral, upgrade and
     * tokenise banners whatever the type.
     */
    fun onBannerClicked(banner: InfoBanner) {
        if (banner is InfoBanner.RemoteBanner) {
            viewModelScope.launch {
                infoBannersUseCase.click(banner)
            }
            when (val action = banner.action) {
                is InfoBanner.Action.DeepLink -> infoBannerLiveData.value = InfoBannerState.DeepLink(action.deepLink)
                is InfoBanner.Action.Url -> infoBannerLiveData.value = InfoBannerState.WebAddress(action.url)
                else -> LOG.e("WalletCardViewModel: RemoteBanner.action can be one of DeepLink and Url")
            }
        }
        when (banner) {
            is InfoBanner.Referral -> trackEvent(BannerEvents.referralTap)
            InfoBanner.Upgrade -> trackEvent(BannerEvents.upgradeTap)
            is InfoBanner.Tokenize -> trackEvent(BannerEvents.tokeniseTap)
            else -> {}
        }
    }

    /**
     * The dismissal is reported to the use case in a coroutine, and only referral and upgrade
     * dismissals are tracked.
     */
    fun onBannerDismissed(banner: InfoBanner) {
        viewModelScope.launch {
            infoBannersUseCase.dismiss(banner)
        }
        when (banner) {
            is InfoBanner.Referral -> trackEvent(BannerEvents.referralCloseTap)
            InfoBanner.Upgrade -> trackEvent(BannerEvents.upgradeCloseTap)
            else -> {}
        }
    }

    fun onOpenDeeplink(action: String) {
        triggerEvent(WalletEvents.OpenDeeplink(action))
    }

    fun onRefiButtonClicked(fundingSourceId: String, fundingSourceName: String) {
        triggerEvent(WalletEvents.NavigateToRefi(fundingSourceId, fundingSourceName))
    }

    /**
     * Navigation runs from a child coroutine of viewModelScope, so it does not happen once the
     * view model is cleared.
     */
    fun onSwipeTransaction(transaction: TransactionModel) {
        viewModelScope.launch {
            launch {
                navigateToTransaction(transaction)
            }
        }
    }

    /**
     * The swipe-to-flex event is sent from a coroutine of viewModelScope with the merchant
     * transaction id and swipe state.
     */
    fun trackSwipeToPayLater(merchantTransactionId: String, state: SwipeEvent.SwipeState) {
        viewModelScope.launch {
            trackEvent(CreditEvents.creditIblWalletSwipeToFlexTransaction.invoke(merchantTransactionId, state))
        }
    }

    companion object {
        // Balances older than this many milliseconds are shown as outdated
        private const val MAX_UPDATE_TIME = 600000
        private const val SWIPE_HINT_SEEN_LIMIT = 3
        private const val TAG = "WalletCardViewModel"
    }
}
