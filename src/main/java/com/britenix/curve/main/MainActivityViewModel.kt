/*
 * Acts as the home screen's presenter and data-binding observable. It maps bottom-navigation item
 * ids to pager positions, reacts to three cursor loaders (cards, user, pending transactions), and
 * starts prompts, rewards checks and analytics. The init block sends user properties at once, or
 * after an account fetch when no account id is stored. `init()` must run before any pager or tab
 * method, because it builds the lateinit adapter and then starts loaders, callbacks, the rewards
 * profile load and channel logging. Work launched with this scope's own `launch` runs on Main and
 * is cancelled in `onDestroy`; other work uses the activity's `lifecycleScope`.
 */
package com.britenix.curve.main

import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.BaseObservable
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultUserPropertiesUseCase
import com.zalvetec.analytics.events.DefaultPropertiesEvents
import com.zalvetec.analytics.events.curvenotifications.CurveNotificationsEvents
import com.zalvetec.common.ui.HomeTab
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.FeatureBadge
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.curve_pay_services.model.CurvePayPromptResult
import com.zalvetec.curve_pay_services.usecase.CurvePayPromptUseCase
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.domain.usecase.card.GetProvisionTypeAfterReissue
import com.zalvetec.domain.usecase.card.ProvisionTypeAfterReissueResult
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.notifications.NotificationServiceStatus
import com.zalvetec.notifications.channels.CurveNotificationChannel
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeResult
import com.zalvetec.pendingActions.usecase.GetLatestThreeDSChallengeUseCase
import com.zalvetec.rewards.usecase.GetCachedRewardsProductProfileUseCase
import com.zalvetec.rewards.usecase.GetRewardsProductResult
import com.zalvetec.rewards.usecase.RewardsBadgeTrackingUseCase
import com.zalvetec.rewards.usecase.badge.AvailableOffersBadgeResult
import com.zalvetec.rewards.usecase.badge.RewardsBadgeUseCase
import com.zalvetec.setup.CurveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.britenix.curve.content.CurveContract.CardTransactionEntry
import com.britenix.curve.content.CurveContract.UserEntry
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.ApiAccount
import com.britenix.curve.prd.R
import com.britenix.curve.v2.properties.AppProperties
import app.wallet.carousel.HomeContract
import app.wallet.carousel.HomeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.result.ResultSource
import app.currency.SessionChecker
import app.data.store.CardLoaders

class MainActivityViewModel(
    private val view: HomeView,
    private val model: UserSessionStore,
    private val accountUseCase: ResultSource,
    private val curvePayPromptUseCase: CurvePayPromptUseCase,
    private val applicationPreferences: ApplicationPreferences,
    private val appProperties: AppProperties,
    private val getLatestThreeDSChallengeUseCase: GetLatestThreeDSChallengeUseCase,
    private val getCachedRewardsProductProfileUseCase: GetCachedRewardsProductProfileUseCase,
    private val getTrackingDeviceId: GetTrackingDeviceIdUseCase,
    private val rewardsBadgeUseCase: RewardsBadgeUseCase,
    private val rewardsBadgeTrackingUseCase: RewardsBadgeTrackingUseCase,
    private val sessionProperties: SessionProperties,
    private val notificationServiceStatus: NotificationServiceStatus,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val addDefaultUserProperties: AddDefaultUserPropertiesUseCase,
    private val getProvisionTypeAfterReissue: GetProvisionTypeAfterReissue,
    private val curvePayManager: CurvePayManager
) : BaseObservable(), HomeContract,
    LoaderManager.LoaderCallbacks<Cursor>,
    CoroutineScope {


    /**
     * Transaction id from the first row of the needs-settle cursor, or null when that cursor is
     * empty; `resetTabs` shows it only when exactly one such row exists.
     */
    private var firstTransactionId: String? = null

    /**
     * Assigned only in `init()`; `pagePositionForTab`, `getPagerAdapter` and `loadRewardsProfile`
     * throw `UninitializedPropertyAccessException` if they are called earlier.
     */
    private lateinit var mViewPagerAdapter: MainFragmentPagerAdapter

    /**
     * Challenge transaction ids already opened by this instance, so a repeated resume does not
     * reopen the same challenge.
     */
    private val challengeIds: MutableList<String> = mutableListOf()

    /**
     * Starts true; `setShowPasscode` notifies binding only when the value actually changes.
     */
    private var showPasscode = true

    private var flagSet: Boolean = false

    /**
     * Set by the user loader and read by the card loader; if the card cursor arrives first, this
     * is still false and the stored user record decides.
     */
    private var cursorMobileVerified = false

    /**
     * Set by `initLoaders` so `clearBackStack` starts the loaders only when `init()` has not
     * already done so.
     */
    private var loadersStarted = false

    /**
     * Row count of the needs-settle transaction cursor, or 0 when that cursor is empty.
     */
    private var transactionCount = 0

    /**
     * Holds the Rx subscription from `loadAccount`; disposed in `onDestroy`.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built once by `getNavigationListener` and then reused, so every caller gets the same
     * instance.
     */
    private var navigationListener: BottomNavigationView.OnNavigationItemSelectedListener? = null

    private var selectedTab = R.id.tab_home

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings or this scope.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Coroutines started with this class's `launch` run on the main thread and end when `job` is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * An empty account id means the account must be fetched first; `loadAccount` then calls
     * `loadUserProperties` once that fetch succeeds.
     */
    init {
        this.appProperties.displayPasscodeActivity = true
        if (this.appProperties.accountId.isEmpty()) {
            loadAccount()
        } else {
            loadUserProperties()
        }
    }

    /**
     * Only checks the id: any id other than the three loader constants makes `require` throw
     * IllegalArgumentException.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        require(!(loader.id != ID_CARD_LOADER && loader.id != ID_USER_LOADER && loader.id != ID_TRANSACTION_LOADER)) { "Invalid loader ID" + loader.id }
    }

    override fun setupNavigation() {
        view.hideKeyboard()
    }

    /**
     * The listener moves the pager only when a different tab is chosen, but it tracks a screen
     * view on every selection, reselection included. Returning true lets the item show as
     * selected.
     */
    override fun getNavigationListener(): BottomNavigationView.OnNavigationItemSelectedListener {
        if (navigationListener == null) {
            navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
                val itemId = item.itemId
                if (selectedTab != itemId) {
                    view.setCurrentPage(pagePositionForTab(itemId))
                    setSelectedTab(itemId)
                }
                trackTabScreen(itemId)
                true
            }
        }
        return navigationListener!!
    }

    override fun getCurrentTabPosition(): Int {
        return pagePositionForTab(selectedTab)
    }

    /**
     * After selecting the money tab, exactly one pending transaction with a non-empty id shows
     * that id. Zero, two or more, or a null id falls through to a back press.
     */
    override fun resetTabs() {
        view.selectTab(HomeTab.MY_MONEY)
        if (1 == transactionCount && !TextUtils.isEmpty(firstTransactionId)) {
            view.showMessage(firstTransactionId!!)
        } else {
            view.onBackPressed()
        }
    }

    /**
     * Runs in the activity's `lifecycleScope`, so the cast throws ClassCastException if the view
     * is not a MainActivity. X_PAY opens provisioning tagged with the card-reissue source,
     * CURVE_PAY starts background reprovisioning, and NONE does nothing.
     */
    override fun refreshTabs() {
        (view as MainActivity).lifecycleScope.launch {
            when (getProvisionTypeAfterReissue()) {
                ProvisionTypeAfterReissueResult.X_PAY -> {
                    view.openXPayProvisioning(source = Source.CARD_REISSUE)
                }
                ProvisionTypeAfterReissueResult.CURVE_PAY -> {
                    curvePayManager.startBackgroundReprovisioning()
                }
                ProvisionTypeAfterReissueResult.NONE -> {}
            }
        }
    }

    /**
     * `launchWhenResumed` suspends the block until the activity is resumed. The feature badge is
     * disabled before navigation, and the session start-source flag defaults to false when it is
     * unset.
     */
    fun checkCurvePayPrompt() {
        (view as MainActivity).lifecycleScope.launchWhenResumed {
            if (curvePayPromptUseCase() is CurvePayPromptResult.PromptRequired) {
                applicationPreferences.disableFeatureBadge(FeatureBadge.CURVE_PAY_PROMPT)
                val isSourceHuaweiWallet =
                    sessionProperties.getBoolean(
                        SessionProperty.STARTED_FROM_HUAWEI_WALLET,
                        false
                    )
                view.openCurvePayFromHuaweiWallet(isSourceHuaweiWallet)
            }
        }
    }

    /**
     * An Error result is dropped silently; any other result is cast to Success, and its
     * `showBadge` value drives `setRefreshing`.
     */
    fun loadRewardsBadge() {
        launch {
            val result = rewardsBadgeUseCase()
            if (result == AvailableOffersBadgeResult.Error) {
                return@launch
            } else {
                val rewardsResult = result as AvailableOffersBadgeResult.Success
                view.setRefreshing(rewardsResult.showBadge)
            }
        }
    }

    /**
     * Called on every resume; the id list makes sure each challenge opens only once per instance.
     */
    fun checkThreeDSChallenge() {
        (view as MainActivity).lifecycleScope.launch {
            val result = getLatestThreeDSChallengeUseCase()
            if (result is GetLatestThreeDSChallengeResult.Success) {
                if (!challengeIds.contains(result.challenge.transactionID)) {
                    challengeIds.add(result.challenge.transactionID)
                    view.openTouchTech(result.challenge)
                }
            }
        }
    }

    /**
     * Positions come from the adapter, not from fixed indexes, because the tab set can change (for
     * example, when the offers tab is added). Unknown ids resolve to the home tab's position.
     */
    fun pagePositionForTab(tab: Int): Int {
        return when (tab) {
            R.id.tab_account -> mViewPagerAdapter.indexOfTab(MainFragmentPagerAdapter.MainTab.ACCOUNT)
            R.id.tab_home -> mViewPagerAdapter.indexOfTab(MainFragmentPagerAdapter.MainTab.HOME)
            R.id.tab_launchpad -> mViewPagerAdapter.indexOfTab(MainFragmentPagerAdapter.MainTab.LAUNCHPAD)
            R.id.tab_my_money -> mViewPagerAdapter.indexOfTab(MainFragmentPagerAdapter.MainTab.MY_MONEY)
            R.id.tab_offers -> mViewPagerAdapter.indexOfTab(MainFragmentPagerAdapter.MainTab.OFFERS)
            else -> mViewPagerAdapter.indexOfTab(MainFragmentPagerAdapter.MainTab.HOME)
        }
    }

    /**
     * Only US-market users reach the profile fetch; for everyone else, the rewards tab state is
     * left unchanged.
     */
    fun loadRewardsProfile() {
        if(UserMarketType.fromStringValue(applicationPreferences.userMarketType) != UserMarketType.US) {
            return
        }

        (view as MainActivity).lifecycleScope.launch {

            // An Error result disables the rewards tab. A Success result copies `rewardsEnabled`,
            // and only when it is true adds the offers tab to the adapter and then loads the
            // badge.
            when (val result = getCachedRewardsProductProfileUseCase.invoke()) {
                GetRewardsProductResult.Error -> {
                    view.setRewardsTabEnabled(false)
                }
                is GetRewardsProductResult.Success -> {
                    view.setRewardsTabEnabled(result.rewardsProfile.rewardsEnabled)
                    if (result.rewardsProfile.rewardsEnabled) {
                        mViewPagerAdapter.addOffersTab()
                        loadRewardsBadge()
                    }
                }
            }
        }
    }

    /**
     * The flag is set before the loaders start. `initLoader` reuses a loader that already has the
     * same id, so calling it again does not recreate the three queries.
     */
    fun initLoaders() {
        loadersStarted = true
        view.supportLoaderManager.initLoader(ID_CARD_LOADER, null, this)
        view.supportLoaderManager.initLoader(ID_USER_LOADER, null, this)
        view.supportLoaderManager.initLoader(ID_TRANSACTION_LOADER, null, this)
        SessionChecker.isSessionActive(view.context)
        LOG.i("MainActivityViewModel: onInit - calling getTransactions")
        model.refreshSession()
    }

    /**
     * Card results depend on the user state: the passcode is shown only when the mobile number is
     * verified (from the cursor or the stored user 1) and a passcode exists.
     */
    fun handleLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        when (loader.id) {
            ID_CARD_LOADER -> {
                val cardsExist = cursorMobileVerified || model.findUser(1).mobileVerified
                val passCodeCriteriaPass = CurveData.hasPasscode()
                setShowPasscode(cardsExist && passCodeCriteriaPass)
            }
            ID_USER_LOADER -> if (data.moveToFirst()) {
                // Column 4 of USER_PROJECTION is mobile_verified; only a stored value of 1 counts
                // as verified.
                cursorMobileVerified = 1 == data.getInt(USER_MOBILE_VERIFIED)
            } else {
                cursorMobileVerified = false
            }
            // Example: 3 needs-settle rows give a count of 3, take the id from row 0, and call
            // `setProgress(3)`. A passcode-enabled model then has its session cleared and loading
            // turned on. With 0 rows, loading is turned off.
            ID_TRANSACTION_LOADER -> {
                if (data.moveToFirst()) {
                    transactionCount = data.count
                    firstTransactionId = data.getString(TRANSACTION_ID)
                } else {
                    transactionCount = 0
                    firstTransactionId = null
                }
                view.setProgress(transactionCount)
                if (transactionCount > 0) {
                    if (model.isPasscodeEnabled) {
                        model.clearSession()
                        view.setLoading(true)
                    }
                } else {
                    view.setLoading(false)
                }
            }
            else -> throw IllegalArgumentException("Invalid loader ID" + loader.id)
        }
    }

    /**
     * Country prefers the shipping address, then the home address, then an empty string. Email
     * verification is always reported as true, and phone verification is false when there is no
     * user.
     */
    fun loadUserProperties() {
        val userMarketType = model.curveTier.toString()
        val user = model.findUser(1)
        val provider = user?.provider ?: ""
        // The null check on `user` is repeated inside each branch, so a missing user falls through
        // to the empty country.
        val country = if (user?.shippingAddress != null) user.shippingAddress.country
            else if (user?.homeAddress != null) user.homeAddress.country else ""
        val accountId = appProperties.accountId
        val universallyUniqueIdentifier = getTrackingDeviceId()
        addDefaultUserProperties(
            DefaultPropertiesEvents.getFirebaseDefaultUserProperties(
                country = country,
                tier = userMarketType,
                accountId = accountId,
                provider = provider,
                emailVerified = true,
                phoneVerified = user?.mobileVerified ?: false,
                deviceId = universallyUniqueIdentifier
            )
        )
    }

    /**
     * Each setter raises its binding property id only on a real change, so observers are not
     * refreshed for repeated equal values.
     */
    fun setShowPasscode(b: Boolean) {
        if (b != showPasscode) {
            showPasscode = b
            notifyPropertyChanged(107)
        }
    }

    fun setSelectedTab(navigationMenu: Int) {
        if (selectedTab != navigationMenu) {
            selectedTab = navigationMenu
            notifyPropertyChanged(110)
        }
    }

    override fun getPagerAdapter(): FragmentStateAdapter {
        return mViewPagerAdapter
    }

    /**
     * The callback manager is shared through CurveData, so each call replaces its four callbacks
     * with ones bound to this instance.
     */
    fun registerCallbacks() {
        val callBackManager = CurveData.getCallBackManager()
        callBackManager.logoutCallback = { onSignOutComplete() }
        callBackManager.activateCurveEnterDigitsCallback = { model.clearCache() }
        callBackManager.cardLimitsCallback = { view.onRetry() }
        callBackManager.updateSubscriptionCache = { view.clearFocus() }
    }

    /**
     * The adapter must exist before `loadRewardsProfile`, which may add the offers tab. The last
     * argument is true for every market except US.
     */
    override fun init() {
        mViewPagerAdapter = MainFragmentPagerAdapter(
            view.supportFragmentManager,
            (view as MainActivity).lifecycle,
            isFeatureFlagEnabled = isFeatureFlagEnabled,
            UserMarketType.fromStringValue(applicationPreferences.userMarketType) != UserMarketType.US
        )
        initLoaders()
        model.clearCache()
        registerCallbacks()
        loadRewardsProfile()
        collectNotificationChannels()
    }

    /**
     * The transaction query selects only `transaction_id` for rows with `needs_settle = 1`, which
     * is why TRANSACTION_ID is 0. The user query reads user row 1 with USER_PROJECTION.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return when (id) {
            ID_CARD_LOADER -> CardLoaders.createCardLoader(view.context)
            ID_TRANSACTION_LOADER -> CursorLoader(
                view.context,
                CardTransactionEntry.CONTENT_URI,
                arrayOf("card_transaction.transaction_id"),
                "card_transaction.needs_settle = 1",
                null,
                null
            )
            ID_USER_LOADER -> CursorLoader(
                view.context,
                UserEntry.buildItemUri(1L),
                USER_PROJECTION,
                null,
                null,
                null
            )
            else -> throw IllegalArgumentException("Invalid loader ID$id")
        }
    }

    /**
     * Sends one analytics event per notification channel enum value, with the channel's name and
     * whether it is enabled. Runs in this class's scope, so `onDestroy` cancels it.
     */
    private fun collectNotificationChannels(): Job = launch {
        CurveNotificationChannel.values().forEach {
            val isChannelEnabled = notificationServiceStatus.isNotificationChannelEnabled(it)
            trackCurveEvent(CurveNotificationsEvents.isChannelEnabledEvent(it.name, isChannelEnabled))
        }
    }

    /**
     * Selecting the offers tab records badge tracking and hides the badge through
     * `setRefreshing(false)`. Unknown ids are tracked as the wallet screen.
     */
    private fun trackTabScreen(navigationMenu: Int) {
        when(navigationMenu) {
            R.id.tab_home -> Track.screenView(ScreenProperty.WALLET)
            R.id.tab_my_money -> Track.screenView(ScreenProperty.SPEND_INSIGHTS_SUMMARY)
            R.id.tab_account -> Track.screenView(ScreenProperty.CURVE_CARD)
            R.id.tab_launchpad -> {
                // No screen view is tracked for this tab
            }
            R.id.tab_offers -> {
                rewardsBadgeTrackingUseCase()
                view.setRefreshing(false)
            }
            else ->  Track.screenView(ScreenProperty.WALLET)
        }
    }

    /**
     * The fetch runs on the IO scheduler and its result is handled on the main thread. The
     * returned account is not used here; success only triggers `loadUserProperties`, and failure
     * is only logged.
     */
    private fun loadAccount() {
        val disposable: Disposable = accountUseCase.getResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { apiAccount: ApiAccount ->
                    LOG.i("MainActivityViewModel: account id updating success")
                    loadUserProperties()
                },
                { throwable -> LOG.e("MainActivityViewModel: account id updating failed", throwable) }
            )
        disposables.add(disposable)
    }

    override fun setSwipeEnabled(enabled: Boolean) {
        flagSet = enabled
    }

    /**
     * Cancels this scope's coroutines and the Rx subscription. Work launched in the activity's
     * `lifecycleScope` follows the activity's own lifecycle instead.
     */
    override fun onDestroy() {
        job.cancel()
        disposables.dispose()
    }

    /**
     * With an active session, the transaction loader is re-initialised (an existing one is reused)
     * and the session is refreshed. The prompt and challenge checks run on every resume.
     */
    override fun onResume() {
        if (SessionChecker.isSessionActive(view.context)) {
            view.supportLoaderManager.initLoader(ID_TRANSACTION_LOADER, null, this)
            LOG.i("MainActivityViewModel: App has been brought to foreground - calling getTransactions")
            model.refreshSession()
        }
        checkCurvePayPrompt()
        checkThreeDSChallenge()
    }

    override fun onSignOutComplete() {
        model.logOut()
        view.showError()
    }

    /**
     * Starts the loaders only if they are not running yet, then re-tracks the screen view for the
     * current tab.
     */
    override fun clearBackStack() {
        if (!loadersStarted) {
            initLoaders()
        }
        model.clearCache()
        trackTabScreen(this.selectedTab)
    }

    /**
     * A null cursor throws NullPointerException at `!!` before any loader id is checked.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        this@MainActivityViewModel.handleLoadFinished(loader, data!!)
    }

    companion object {

        /**
         * These three ids must stay distinct; every `when` on the loader id branches on them.
         */
        private const val ID_CARD_LOADER = 16
        private const val ID_USER_LOADER = 18
        private const val ID_TRANSACTION_LOADER = 22

        // Column indexes within the loaders' projections
        private const val TRANSACTION_ID = 0
        /**
         * Must match the position of mobile_verified in USER_PROJECTION, since the user cursor is
         * read by index.
         */
        private const val USER_MOBILE_VERIFIED = 4

        @JvmField
        val USER_PROJECTION = arrayOf(
            "first_name",
            "last_name",
            "email",
            "mobile",
            "mobile_verified"
        )
    }
}
