/*
 * Drives the launchpad screen by turning LaunchpadIntent values from the view into state changes,
 * one-off LaunchpadEvent navigation or error events, and analytics calls for taps, dismissals,
 * scrolls and screen views. Loading fetches buttons and banners in parallel and folds both results
 * into a single LaunchpadState.Loaded. That state is stamped with a boot-relative time, which the
 * delayed refresh later checks to decide whether the content should be fetched again. Banner
 * dismissal updates the list before any server call, and dismissal by id puts the old list back if
 * that call fails. Deeplinks and taps both end in one switch that maps each LaunchpadAction to an
 * event.
 */
package com.zalvetec.launchpad.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.launchpad.LaunchpadAnalyticsEvents
import com.zalvetec.core.clock.MonotonicClock
import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.card.CardVariant
import com.zalvetec.launchpad.R
import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem
import com.zalvetec.launchpad.usecase.banners.DismissLaunchpadBannerResult
import com.zalvetec.launchpad.usecase.banners.DismissLaunchpadBannerUseCase
import com.zalvetec.launchpad.usecase.banners.GetLaunchpadBannersResult
import com.zalvetec.launchpad.usecase.banners.GetLaunchpadBannersUseCase
import com.zalvetec.launchpad.usecase.banners.GetXPayInformationUseCase
import com.zalvetec.launchpad.usecase.buttons.GetLaunchpadButtonsResult
import com.zalvetec.launchpad.usecase.buttons.GetLaunchpadButtonsUseCase
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * State starts at LaunchpadState.Init, and nothing is loaded until a LaunchpadIntent.Init arrives
 * through onAction.
 */
internal class LaunchpadViewModel(
    private val getXPayInformationUseCase: GetXPayInformationUseCase,
    private val getLaunchpadButtonsUseCase: GetLaunchpadButtonsUseCase,
    private val getLaunchpadBannersUseCase: GetLaunchpadBannersUseCase,
    private val dismissLaunchpadBannerUseCase: DismissLaunchpadBannerUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val monotonicClock: MonotonicClock,
) : UnidirectionalViewPresenter(
    defaultState = LaunchpadState.Init,
) {
    /**
     * Holds the pending refresh so that a new Refresh intent can cancel it; it stays null until
     * the first refresh.
     */
    private var refreshContentBackgroundJob: Job? = null

    /**
     * Single entry point from the view, where each intent is routed to one private handler.
     */
    fun onAction(intent: LaunchpadIntent) {
        when (intent) {
            is LaunchpadIntent.Init -> downloadLaunchpadInformation()
            is LaunchpadIntent.OpenLaunchpadAction -> onOpenLaunchpadAction(intent.launchpadItem)
            is LaunchpadIntent.OnUnblockCvcPinResult -> intent.results?.let(::onUnblockCvcPinResult)
            is LaunchpadIntent.NavigateToWallet -> onNavigateToWallet(LaunchpadEvent.NavigateToWallet.Default)
            is LaunchpadIntent.NavigateBack -> onNavigateBack()
            is LaunchpadIntent.DismissBanner -> onDismissBanner(intent.bannerId)
            is LaunchpadIntent.DismissBannerByAction -> onDismissBannerByAction(intent.action)
            is LaunchpadIntent.Refresh -> {
                // Cancelling first means that rapid Refresh intents restart the 10-second wait,
                // and only the last one can reach the fetch.
                refreshContentBackgroundJob?.cancel()
                refreshContentBackgroundJob = onRefresh()
            }
            is LaunchpadIntent.DeeplinkAction -> onDeeplinkAction(LaunchpadAction.findByAction(intent.action))
            is LaunchpadIntent.TrackScreenView -> onTrackScreenView()
            is LaunchpadIntent.TrackDismissBannerTap -> onTrackDismissBannerTap(intent.id)
            is LaunchpadIntent.TrackBannerTap -> onTrackBannerTap(intent.id)
            is LaunchpadIntent.TrackButtonTap -> onTrackButtonTap(intent.id)
            is LaunchpadIntent.TrackBannerScroll -> onTrackBannerScroll(intent.position)
            is LaunchpadIntent.OnCreditNavigationResult -> onCreditNavigationResult(intent.results)
        }
    }

    /**
     * Full reload: the view sees Loading while both requests run, then Loaded with the first
     * banner, if any, as the scrolled banner and the current boot-relative time as the fetch stamp
     * that onRefresh reads.
     */
    private fun downloadLaunchpadInformation() = action {
        setState(LaunchpadState.Loading)
        val launchpadState = getLaunchpadInformation()
        setState(LaunchpadState.Loaded(launchpadState.first, launchpadState.second, launchpadState.first.banners.firstOrNull(), monotonicClock.timeSinceBootInMilliSeconds()))
    }

    private suspend fun getLaunchpadInformation(): Pair<LaunchpadState.Loaded.BannersState, LaunchpadState.Loaded.ButtonsState> {
        // Both requests start at once on viewModelScope, but the banner request first waits for
        // the XPay information because the banners use case takes it as input.
        val getButtonsDeferred = viewModelScope.async { getLaunchpadButtonsUseCase() }
        val getBannersDeferred = viewModelScope.async { getXPayInformationUseCase().let { xPay -> getLaunchpadBannersUseCase(xPay) } }

        // awaitAll returns results in argument order, so index 0 is the buttons result and index 1
        // the banners result; reordering the arguments above would break the casts below.
        val results = awaitAll(getButtonsDeferred, getBannersDeferred)
        val buttons = results[0] as GetLaunchpadButtonsResult
        val banners = results[1] as GetLaunchpadBannersResult

        // A banner failure is not surfaced: NoInternet and ServerError both yield an empty banner
        // list.
        val bannersState = when (banners) {
            is GetLaunchpadBannersResult.Success -> {
                LaunchpadState.Loaded.BannersState(
                    banners = banners.banners,
                )
            }
            is GetLaunchpadBannersResult.NoInternet,
            GetLaunchpadBannersResult.ServerError,
            -> {
                LaunchpadState.Loaded.BannersState(
                    banners = emptyList(),
                )
            }
        }

        // Button failures become an Error state whose retry intent is Init, so a retry reloads
        // buttons and banners together.
        val buttonsState = when (buttons) {
            is GetLaunchpadButtonsResult.Success -> {
                LaunchpadState.Loaded.ButtonsState.Available(
                    buttons = buttons.buttons,
                )
            }
            is GetLaunchpadButtonsResult.NoInternet -> {
                LaunchpadState.Loaded.ButtonsState.Error(
                    title = R.string.no_internet,
                    message = R.string.no_internet_body,
                    intent = LaunchpadIntent.Init,
                )
            }
            is GetLaunchpadButtonsResult.ServerError -> {
                LaunchpadState.Loaded.ButtonsState.Error(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3,
                    intent = LaunchpadIntent.Init,
                )
            }
        }

        return bannersState to buttonsState
    }

    /**
     * Null and Default both open the wallet with the default destination, and only
     * NavigateToWallet with scrollToFlex set picks the Flex destination.
     */
    private fun onCreditNavigationResult(results: CreditNavigationActivityContract.Result?) {
        when (results) {
            CreditNavigationActivityContract.Result.Default -> onNavigateToWallet(LaunchpadEvent.NavigateToWallet.Default)
            is CreditNavigationActivityContract.Result.NavigateToWallet -> onNavigateToWallet(
                if (results.scrollToFlex) LaunchpadEvent.NavigateToWallet.Flex else LaunchpadEvent.NavigateToWallet.Default,
            )
            is CreditNavigationActivityContract.Result.NavigateToFlexHome -> openFlex()
            null -> onNavigateToWallet(LaunchpadEvent.NavigateToWallet.Default)
        }
    }

    /**
     * Deeplinks reuse the button navigation.
     */
    private fun onDeeplinkAction(action: LaunchpadAction) = action { state ->
        if (state is LaunchpadState.Loaded) {
            // Items are matched by action rather than by id; in any state other than Loaded the
            // deeplink is dropped.
            val buttonActionForBanner: LaunchpadItem? = state.bannersState.banners.firstOrNull { it.action == action }
            val buttonActionOrNull: LaunchpadItem? =
                (state.buttonsState as? LaunchpadState.Loaded.ButtonsState.Available)?.buttons?.firstOrNull { it.action == action }

            // A matching banner takes precedence over a matching button.
            (buttonActionForBanner ?: buttonActionOrNull)?.let { onOpenLaunchpadAction(it) }
        }
    }

    private fun onDismissBanner(bannerId: String) {
        // The list is updated before the server call so the banner disappears at once, and the
        // values captured here are what the failure branch puts back.
        actionOn<LaunchpadState.Loaded> { oldState ->
            val beforeDismissBannersState = oldState.bannersState
            val beforeDismissCurrentScrolledBanner = oldState.currentScrolledBanner

            // Example: with banners [A, B, C] and B scrolled, dismissing B leaves [A, C] and the
            // scrolled banner falls back to A, while dismissing C keeps B.
            val newBannersList = oldState.bannersState.banners.filter { it.id != bannerId }
            val newCurrentBanner =
                if (newBannersList.contains(beforeDismissCurrentScrolledBanner)) {
                    beforeDismissCurrentScrolledBanner
                } else {
                    newBannersList.firstOrNull()
                }

            setState(
                oldState.copy(
                    bannersState = LaunchpadState.Loaded.BannersState(newBannersList),
                    currentScrolledBanner = newCurrentBanner,
                ),
            )

            val result = dismissLaunchpadBannerUseCase(bannerId)
            // Success keeps the updated list, while NoInternet or ServerError restore the list and
            // scrolled banner from before the dismissal.
            when (result) {
                DismissLaunchpadBannerResult.Success -> { /* no-op */ }
                DismissLaunchpadBannerResult.NoInternet,
                DismissLaunchpadBannerResult.ServerError,
                -> {
                    // The restored state is built from oldState, the state captured when this
                    // block started.
                    setState(
                        oldState.copy(
                            bannersState = beforeDismissBannersState,
                            currentScrolledBanner = beforeDismissCurrentScrolledBanner,
                        ),
                    )
                }
            }
        }
    }

    private fun onDismissBannerByAction(action: LaunchpadAction) {
        actionOn<LaunchpadState.Loaded> { oldState ->
            val beforeDismissCurrentScrolledBanner = oldState.currentScrolledBanner

            // Removes every banner with this action, which may be more than one, and applies the
            // same scrolled-banner fallback as onDismissBanner; no dismiss request is made here,
            // so nothing is rolled back.
            val newBannersList = oldState.bannersState.banners.filter { it.action != action }
            val newCurrentBanner =
                if (newBannersList.contains(beforeDismissCurrentScrolledBanner)) {
                    beforeDismissCurrentScrolledBanner
                } else {
                    newBannersList.firstOrNull()
                }

            setState(
                oldState.copy(
                    bannersState = LaunchpadState.Loaded.BannersState(newBannersList),
                    currentScrolledBanner = newCurrentBanner,
                ),
            )
        }
    }

    private fun onNavigateBack() = action {
        sendEvent(LaunchpadEvent.GoBack)
    }

    private fun onNavigateToWallet(
        destination: LaunchpadEvent.NavigateToWallet,
    ) = action {
        sendEvent(destination)
    }

    /**
     * Maps each LaunchpadAction to the event the screen handles; the when lists every action, and
     * UNKNOWN and NONE do nothing.
     */
    private fun onOpenLaunchpadAction(
        item: LaunchpadItem,
    ) = action {
        when (item.action) {
            LaunchpadAction.OPEN_ID_VERIFICATION_FLOW -> sendEvent(LaunchpadEvent.OpenDocAndSelfieFlow)
            LaunchpadAction.OPEN_UNBLOCK_CVC_FLOW -> sendEvent(LaunchpadEvent.OpenUnblockCVCFlow)
            LaunchpadAction.OPEN_X_PAY -> sendEvent(LaunchpadEvent.OpenXPay)
            LaunchpadAction.OPEN_FLEX -> openFlex()
            LaunchpadAction.OPEN_ANTI_EMBARRASSMENT -> sendEvent(LaunchpadEvent.OpenAntiEmbarrassment)
            LaunchpadAction.OPEN_GBIT -> sendEvent(LaunchpadEvent.OpenGbit)
            LaunchpadAction.OPEN_REFERRALS -> sendEvent(LaunchpadEvent.OpenReferrals)
            LaunchpadAction.OPEN_REWARDS -> sendEvent(LaunchpadEvent.OpenRewards)
            LaunchpadAction.OPEN_UPGRADE_PLAN -> sendEvent(LaunchpadEvent.OpenUpgrade)
            LaunchpadAction.OPEN_MANAGE_PLAN -> sendEvent(LaunchpadEvent.OpenManageYourPlan)
            LaunchpadAction.OPEN_FRONTED -> sendEvent(LaunchpadEvent.OpenFronted)
            LaunchpadAction.OPEN_SUPPORT -> sendEvent(LaunchpadEvent.OpenSupport)
            LaunchpadAction.OPEN_SETTINGS -> sendEvent(LaunchpadEvent.OpenSettings)
            LaunchpadAction.OPEN_ACCOUNT -> sendEvent(LaunchpadEvent.OpenAccount)
            LaunchpadAction.OPEN_SMART_RULES -> sendEvent(LaunchpadEvent.OpenSmartRules)
            LaunchpadAction.OPEN_UNBLOCK_PIN_FLOW -> sendEvent(LaunchpadEvent.OpenUnblockPinFlow)
            LaunchpadAction.OPEN_LOUNGE_ACCESS -> sendEvent(LaunchpadEvent.OpenLounges)
            LaunchpadAction.OPEN_TIMELINE -> sendEvent(LaunchpadEvent.OpenTimeline)
            LaunchpadAction.OPEN_INSIGHTS -> sendEvent(LaunchpadEvent.OpenInsights)
            LaunchpadAction.OPEN_CASHBACK -> sendEvent(LaunchpadEvent.OpenCashback)
            LaunchpadAction.OPEN_SPENDING_POWER -> sendEvent(LaunchpadEvent.OpenSpending)
            LaunchpadAction.OPEN_PRO_TRIAL_FLOW -> sendEvent(LaunchpadEvent.OpenProTrialFlow)
            LaunchpadAction.OPEN_ORDER_PHYSICAL_CARD_FLOW -> sendEvent(LaunchpadEvent.OpenOrderPhysicalCard)
            LaunchpadAction.OPEN_CURVE_CARD -> sendEvent(LaunchpadEvent.OpenCurvePayCard)
            // This action opens no screen and instead emits a DismissBanner event carrying the
            // tapped item's id.
            LaunchpadAction.OPEN_WELCOME_TO_LAUNCHPAD_FLOW -> sendEvent(LaunchpadEvent.DismissBanner(item.id))
            LaunchpadAction.OPEN_KILLER_FX -> sendEvent(LaunchpadEvent.OpenKillerFx)
            // Only the ActivateCard subtype carries designID, so any other item type with this
            // action is logged and otherwise ignored.
            LaunchpadAction.OPEN_ACTIVATE_CARD_FLOW -> (item as? LaunchpadItem.ActivateCard)?.let {
                onOpenActivateCardFlow(it.designID)
            } ?: LOG.e("LaunchpadViewModel - item is not of type ActivateCard. Got ${item::class}")

            LaunchpadAction.UNKNOWN -> {}
            LaunchpadAction.NONE -> {}
        }
    }

    private fun onOpenActivateCardFlow(
        designID: String,
    ) = action {
        // A design id that maps to no variant gives null and gets the standard activation flow,
        // while the listed variants get the panless flow.
        when (CardVariant.getVariantByString(designID)) {
            null -> LaunchpadEvent.OpenActivateCard
            // Because this when has no else branch, a new CardVariant value needs a branch here
            // for the code to compile.
            CardVariant.INVESTOR_PLASTIC,
            CardVariant.INVESTOR_METAL,
            CardVariant.KISS_CARD,
            -> LaunchpadEvent.OpenActivatePanlessCard
        }.let { event -> sendEvent(event) }
    }

    /**
     * Runs on dispatcherIO after a fixed delay and refetches only when isAfterThreshold reports
     * the loaded data as past the cache threshold.
     */
    private fun onRefresh() = viewModelScope.launch(dispatcherIO) {
        delay(DELAY_BEFORE_FETCHING_CACHE)

        // Stops if the job was cancelled during the wait, for example by a newer Refresh.
        if (!isActive) return@launch

        // No refresh happens in Init or Loading; the first load goes through Init instead.
        val state = getState() as? LaunchpadState.Loaded ?: return@launch

        // The stamp from the last load is checked against LAUNCHPAD_CACHE_THRESHOLD, which is 600
        // seconds; when this returns false the current state is left untouched.
        val shouldFetchLaunchpad = monotonicClock
            .isAfterThreshold(
                threshold = LAUNCHPAD_CACHE_THRESHOLD.seconds,
                time = state.fetchedDataTimestamp,
            )

        if (shouldFetchLaunchpad) {
            val launchpadState = getLaunchpadInformation()

            // A failed button fetch keeps the buttons already on screen instead of showing an
            // error, whereas banners are always replaced, so a banner failure here empties the
            // list.
            val buttons = when (val buttons = launchpadState.second) {
                is LaunchpadState.Loaded.ButtonsState.Available -> buttons
                else -> state.buttonsState
            }

            setState(
                LaunchpadState.Loaded(
                    bannersState = launchpadState.first,
                    buttonsState = buttons,
                    currentScrolledBanner = launchpadState.first.banners.firstOrNull(),
                    fetchedDataTimestamp = monotonicClock.timeSinceBootInMilliSeconds(),
                ),
            )
        }
    }

    /**
     * Sends a scroll event only when the target index exists and differs from the currently
     * scrolled banner, and the state update afterwards is separate from tracking. Example: with
     * banners [A, B, C] and nothing scrolled yet, scrolling to 1 reports A to B and stores B,
     * while scrolling to 5 reports nothing and changes nothing.
     */
    private fun onTrackBannerScroll(to: Int) = action { state ->
        if (state is LaunchpadState.Loaded) {
            state.bannersState.banners.getOrNull(to)?.let { banner ->
                if (state.currentScrolledBanner?.id != banner.id) {
                    trackCurveEventUseCase(
                        LaunchpadAnalyticsEvents.launchpadBannerScroll(
                            // Nothing scrolled yet: the first banner is the one being left
                            from = state.currentScrolledBanner?.id
                                ?: state.bannersState.banners.firstOrNull()?.id.orEmpty(),
                            to = banner.id,
                        ),
                    )
                }
            }
        }
        val state = state as? LaunchpadState.Loaded ?: return@action
        // An index past the end of the list leaves the state unchanged.
        if (to >= state.bannersState.banners.size) return@action
        val slide = state.bannersState.banners[to]
        setState(
            state.copy(
                currentScrolledBanner = slide,
            ),
        )
    }

    /**
     * The tracking handlers from here to onTrackScreenView only forward to the analytics use case
     * and never change state.
     */
    private fun onTrackBannerTap(itemId: String) = action {
        trackCurveEventUseCase(LaunchpadAnalyticsEvents.launchpadBannerTap(itemId))
    }

    private fun onTrackButtonTap(itemId: String) = action {
        trackCurveEventUseCase(LaunchpadAnalyticsEvents.launchpadButtonTap(itemId))
    }

    private fun onTrackDismissBannerTap(itemId: String) = action {
        trackCurveEventUseCase(LaunchpadAnalyticsEvents.launchpadBannerDismissedTap(itemId))
    }

    private fun onTrackScreenView() = action {
        trackCurveEventUseCase(LaunchpadAnalyticsEvents.launchpadScreenView)
    }

    private fun onUnblockCvcPinResult(
        results: UnblockPinCvcActivityContract.Result,
    ) = action {
        // An unblocked result reloads the whole screen through Loading, while NoInternet shows an
        // error message and keeps the current state.
        when (results) {
            is UnblockPinCvcActivityContract.Result.Unblocked -> downloadLaunchpadInformation()

            UnblockPinCvcActivityContract.Result.NoInternet -> sendEvent(
                LaunchpadEvent.ShowError(R.string.no_internet_body),
            )
        }
    }

    private fun openFlex() = action {
        sendEvent(LaunchpadEvent.OpenFlex)
    }

    companion object {
        /**
         * Milliseconds passed to delay, so onRefresh waits 10 seconds before checking the cache.
         */
        private const val DELAY_BEFORE_FETCHING_CACHE = 10000L

        /**
         * Converted with .seconds in onRefresh and used as the staleness limit for
         * fetchedDataTimestamp.
         */
        private const val LAUNCHPAD_CACHE_THRESHOLD = 10 * 60 // 10 minutes in seconds
    }
}
