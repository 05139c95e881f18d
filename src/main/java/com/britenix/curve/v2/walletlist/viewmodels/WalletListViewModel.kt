/*
 * Drives the wallet list screen: it loads the user's funding cards, puts an add-card entry at the
 * front, and publishes them with the auto-use Curve Cash setting as a state. It also turns taps on
 * cards, reward cards and FAAFS cards into selection calls or navigation events, and sends a new
 * card order to the back end. Two values are shared across calls: eMoneyReady is fixed when the
 * instance is built, and userMarket is filled in later by a coroutine started from init. Coroutine
 * work runs in viewModelScope, while each RxJava subscription is handed to autoClear.
 */
package com.britenix.curve.v2.walletlist.viewmodels

import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.domain.usecase.curvecash.result.GetAutoUseCurveCashResult
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.britenix.curve.v2.viewmodels.BaseViewModel
import com.britenix.curve.v2.viewmodels.UIModel
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import com.britenix.curve.v2.wallet.models.RewardCard
import com.britenix.curve.v2.wallet.repositories.TransactionUseCase
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.repositories.responses.GetWalletResponse
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import com.britenix.curve.v2.wallet.views.curveCash.CurveCashError
import com.britenix.curve.v2.walletlist.mappers.WalletListMapper
import com.britenix.curve.v2.walletlist.models.WalletListModel
import io.uniflow.core.flow.data.UIEvent
import java.util.Locale
import kotlinx.coroutines.launch
import io.reactivex.Scheduler

@SuppressWarnings("TooManyFunctions")
class WalletListViewModel(
    private val walletUseCase: WalletUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val mapper: WalletListMapper,
    private val observerThread: Scheduler,
    private val getAutoUseCurveCash: GetAutoUseCurveCash,
    curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : BaseViewModel() {

    /**
     * Read once at construction and passed to both getCards and selectCard, so a later change in
     * the localisation status reaches neither call while this instance lives.
     */
    private val eMoneyReady: Boolean = curveCashLocalisationStatusProvider
        .isCurveCashLocalisationEnabled()

    /**
     * Stays Unknown until the coroutine in setUserMarket finishes, so addNewCard or selectCard
     * called before then picks the non-US journey.
     */
    private var userMarket: UserMarketType = UserMarketType.Unknown

    init {
        setUserMarket()
    }

    /**
     * Publishes the cards state once the auto-use Curve Cash setting is known.
     */
    private fun setCardsState(
        walletListModelList: List<WalletListModel>,
        cardModelList: List<CardModel>
    ) {
        // The setting is fetched each time cards load, so the published state carries the value
        // current at that load.
        viewModelScope.launch {
            val result = getAutoUseCurveCash()
            // Any result other than Success counts as disabled, so a failed lookup still publishes
            // the cards instead of dropping the state.
            val autoUseCurveCashEnabled = if (result is GetAutoUseCurveCashResult.Success) {
                result.enabled
            } else {
                false
            }

            states.value = GetCardsState(
                walletListModelList,
                cardModelList,
                autoUseCurveCashEnabled
            )
        }
    }

    private fun setUserMarket() {
        viewModelScope.launch {
            userMarket = getUserMarketUseCase()
        }
    }

    /**
     * Only the US market gets the US add-card journey; every other market, including Unknown, gets
     * the default one.
     */
    fun addNewCard() {
        val params = OnboardingActivityContract.Params(
            origin = OnboardingActivityContract.Origin.WALLET,
            operationType = OnboardingActivityContract.OperationType.User,
            journey = if (userMarket == UserMarketType.US) {
                Journey.US_ADD_FUNDING_CARD
            } else {
                Journey.ADD_FUNDING_CARD
            }
        )
        triggerEvent(NavigateToModularAddNewCardEvent(params))
    }

    /**
     * The progress bar is shown here and hidden in both the success and the error callback, so it
     * is never left on.
     */
    fun finishReorder(list: List<WalletListModel>) {
        triggerEvent(ToggleProgressBarEvent(true))
        // The add-card entry is removed and each item is sent by its pot id if it has one, else
        // its card id, in list order; e.g. [add card, card "a" with no pot, pot "p"] sends ["a",
        // "p"].
        walletUseCase.orderCards(
            list.asSequence().filter { !it.isAddCard }.map { it.potId ?: it.cardId }.toList()
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            observerThread
        ).subscribe({
            // The Boolean from orderCards goes straight into EndReorderEvent, so the back end may
            // report a failed reorder without raising an error.
            triggerEvent(EndReorderEvent(it))
            triggerEvent(ToggleProgressBarEvent(false))
        }, {
            LOG.e("$TAG: finishReorder", it)
            triggerEvent(EndReorderEvent(false))
            triggerEvent(ToggleProgressBarEvent(false))
        }).let { autoClear(it) }
    }

    /**
     * fromCache is passed straight to getCards; this method does not decide whether the cache is
     * used.
     */
    fun loadCards(fromCache : Boolean) {
        triggerEvent(ToggleProgressBarEvent(true))
        viewModelScope.launch {
            when (val response = walletUseCase.getCards(fromCache, eMoneyReady)) {
                is GetWalletResponse.Success -> {
                    val cardsModel = mutableListOf<WalletListModel>()
                    response.cardList.cardList.forEach { cards ->
                        cardsModel.add(mapper.transform(cards))
                    }

                    // A blank CardModel typed as "add_card" is mapped into the add-card entry and
                    // inserted at index 0.
                    val cardModel = CardModel().apply { walletItemType = "ADD_CARD".lowercase(Locale.ROOT) }
                    cardsModel.add(0, mapper.transform(cardModel))
                    // The raw card list is passed without the add-card entry, so with three cards
                    // the state holds four list items but three CardModels, shifted by one index.
                    setCardsState(cardsModel, response.cardList.cardList)
                    // This hides the progress bar once the state coroutine has started, which can
                    // be before the Curve Cash setting is back and the state is published.
                    triggerEvent(ToggleProgressBarEvent(false))
                }
                else -> {
                    // Every response other than Success becomes the single error state, with no
                    // detail of the cause.
                    states.value = ErrorGetCardsState
                    triggerEvent(ToggleProgressBarEvent(false))
                }
            }
        }
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    fun selectCard(walletItem: WalletListModel, informUserAboutLowCashAmount: Boolean = false) {
        // The branches are checked in order, so a card that is both unverified and disabled goes
        // to the verify journey.
        when {
            !walletItem.isVerified -> {
                val params = OnboardingActivityContract.Params(
                    origin = OnboardingActivityContract.Origin.WALLET,
                    operationType = OnboardingActivityContract.OperationType.User,
                    journey = if (userMarket == UserMarketType.US) {
                        Journey.US_VERIFY_FUNDING_CARD
                    } else {
                        Journey.VERIFY_FUNDING_CARD
                    },
                    initialParams = mapOf(
                        OnboardingActivityContract.InitialParamsKey.CARD_ID to walletItem.cardId
                    )
                )
                triggerEvent(NavigateToModularVerifyCardEvent(params))
            }
            walletItem.isDisabled -> triggerEvent(CardDisabledEventEvent)
            else -> {
                // The same pot-or-card id rule as in finishReorder; this id is reused in every
                // event emitted below.
                val selectedCardId = walletItem.potId ?: walletItem.cardId
                walletUseCase.selectCard(
                    selectedCardId,
                    eMoneyReady
                ).observeOn(
                    observerThread
                ).subscribe({
                    // With the low-amount flag, success emits the low-balance event instead of
                    // SuccessSelectedCardEvent; if the item has no rewardCardBalance, no event is
                    // emitted at all.
                    if (informUserAboutLowCashAmount) {
                        walletItem.rewardCardBalance?.let {
                            triggerEvent(
                                InformAboutLowAmountCashOnRewardCardEvent(
                                    CurveCashError.LOW_BALANCE,
                                    it,
                                    selectedCardId
                                )
                            )
                        }
                    } else {
                        triggerEvent(SuccessSelectedCardEvent(selectedCardId))
                    }
                }, {
                    // Any error from selectCard reaches the UI only as the generic
                    // ErrorSelectCardEvent.
                    LOG.e("$TAG: selectCard", it)
                    triggerEvent(ErrorSelectCardEvent)
                }).let { autoClear(it) }
            }
        }
    }

    fun selectFaafsCard(walletItem: WalletListModel) {
        // Only ReadyToUse leads to an actual card selection; the remaining statuses send
        // navigation events, and null is handled like the blocking statuses.
        when (walletItem.faafsStatus) {
            FaafsStatus.Eligible,
            FaafsStatus.Onboarding -> triggerEvent(NavigateToFaafsOnboarding)
            FaafsStatus.Approved -> triggerEvent(NavigateToFaafsSetupRepayments)
            FaafsStatus.ReadyToUse -> selectCard(walletItem)
            FaafsStatus.Waitlist -> triggerEvent(OpenCreditNavigation)
            // These statuses, and a missing status, only emit RemoveWalletProgress, so no card is
            // selected.
            FaafsStatus.BreathingSpace,
            FaafsStatus.Blocked,
            FaafsStatus.Rejected,
            FaafsStatus.UnderReview,
            FaafsStatus.Unknown,
            null -> triggerEvent(RemoveWalletProgress)
        }
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    fun selectRewardCard(
        walletItem: WalletListModel,
        cardBalance: FormattedCurrency,
        autoUseCurveCashEnabled: Boolean
    ) {
        // The transaction check runs first even when auto-use is enabled and its result goes
        // unused, so a failure here ends in ErrorSelectCardEvent before any other check.
        transactionUseCase.hasTransaction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasTransactionForRewardCard ->
                when {
                    autoUseCurveCashEnabled -> {
                        triggerEvent(CardDisabledEventEvent)
                        triggerEvent(
                            ErrorAutoUseEnabledEvent(
                                CurveCashError.AUTO_USE_ENABLED,
                                walletItem
                            )
                        )
                    }
                    !hasTransactionForRewardCard -> {
                        triggerEvent(CardDisabledEventEvent)
                        triggerEvent(
                            ErrorSelectRewardCardEvent(
                                CurveCashError.NO_TRANSACTION,
                                cardBalance
                            )
                        )
                    }
                    // Reached only when the user has a transaction, so NO_BALANCE is shown only
                    // after NO_TRANSACTION has been ruled out.
                    !RewardCard.isContainingCash(cardBalance) -> {
                        triggerEvent(CardDisabledEventEvent)
                        triggerEvent(
                            ErrorSelectRewardCardEvent(
                                CurveCashError.NO_BALANCE,
                                cardBalance
                            )
                        )
                    }
                    // A balance with some cash but below the minimum still selects the card, with
                    // the flag set so the low-balance event replaces the success event.
                    !RewardCard.isContainingMinimumCashAmount(cardBalance) -> {
                        triggerEvent(CardDisabledEventEvent)
                        selectCard(
                            walletItem,
                            true
                        )
                    }
                    else -> selectCard(walletItem)
                }
            }, {
                LOG.e("$TAG: selectRewardCard", it)
                triggerEvent(ErrorSelectCardEvent)
            })
            .let { autoClear(it) }
    }

    fun startReorder() {
        triggerEvent(StartReorderEvent)
    }

    /**
     * cards holds the mapped items with the add-card entry at index 0, while cardsModel holds the
     * raw models without it.
     */
    data class GetCardsState(
        val cards: List<WalletListModel>,
        val cardsModel: List<CardModel>,
        val autoUseCurveCashEnabled: Boolean
    ) : UIModel()

    /**
     * fundingSourceId is the selected pot id if there is one, otherwise the card id.
     */
    data class InformAboutLowAmountCashOnRewardCardEvent(
        val curveCashError: CurveCashError,
        val amount: FormattedCurrency,
        val fundingSourceId: String
    ) : UIEvent()

    data class ToggleProgressBarEvent(val isVisible: Boolean) : UIEvent()

    data class ErrorSelectRewardCardEvent(
        val curveCashError: CurveCashError,
        val amount: FormattedCurrency
    ) : UIEvent()

    data class ErrorAutoUseEnabledEvent(
        val curveCashError: CurveCashError,
        val walletItem: WalletListModel
    ) : UIEvent()

    data class EndReorderEvent(val successfully: Boolean) : UIEvent()

    data class SuccessSelectedCardEvent(val fundingSourceId: String) : UIEvent()

    /**
     * Published in place of GetCardsState when getCards does not succeed.
     */
    object ErrorGetCardsState : UIModel()

    object ErrorSelectCardEvent : UIEvent()

    data class NavigateToModularVerifyCardEvent(val params: OnboardingActivityContract.Params): UIEvent()

    object CardDisabledEventEvent : UIEvent()

    object StartReorderEvent : UIEvent()

    object NavigateToJoinCreditWaitlist : UIEvent()

    data object OpenCreditNavigation : UIEvent()

    object NavigateToFaafsOnboarding : UIEvent()

    object NavigateToFaafsSetupRepayments : UIEvent()

    object RemoveWalletProgress : UIEvent()

    data class NavigateToModularAddNewCardEvent(
        val params: OnboardingActivityContract.Params
    ) : UIEvent()

    companion object {
        // Put in front of each log message so that errors can be traced to the method that failed.
        private const val TAG = "WalletListViewModel"
    }
}
