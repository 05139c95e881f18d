/*
 * WorkManager worker that runs one server or database action, chosen by the "action" string in its
 * input data, and reports the outcome through a local broadcast whose intent action is that same
 * string. enqueueAction builds the work request. doWork runs sign-in and country clearing directly
 * and sends every other action through performActionByName, which requires valid credentials first
 * and logs the user out when a response asks for login. Each action calls one API and stores the
 * parsed result both in the content-provider stores and in the local database. Several writes and
 * the post-login steps run on RxJava or coroutine threads, and the broadcast is sent without
 * waiting for them.
 */
package com.britenix.curve.content.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvetec.analytics.domain.SetTrackingIdUseCase
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.funnels.FunnelEventData
import com.zalvetec.analytics.events.usersession.UserSessionEvents
import com.zalvetec.authentication.LogoutWorker
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.flags.GetFeatureCustomFlagUseCase
import com.zalvetec.core.flags.TransactionPaginationInterval
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.SessionPropertyType
import com.zalvetec.core.tracker.Track
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.data.repository.transaction.TransactionsRepository
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.domain.entity.account.GetAccountIDResult
import com.zalvetec.domain.entity.common.Currencies
import com.zalvetec.gbit.usecase.GbitSwitchTransactionResult
import com.zalvetec.gbit.usecase.GbitSwitchTransactionUseCase
import com.zalvetec.graphql.clientOrchestrator.TransactionQuery
import com.zalvetec.setup.CurveData
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.converter.TransactionConverter
import com.britenix.curve.content.converter.UserConverter
import com.britenix.curve.data.CurveCard
import com.britenix.curve.data.Transaction
import com.britenix.curve.data.TransactionAmount
import com.britenix.curve.data.TransactionFee
import com.britenix.curve.data.TransactionLabel
import com.britenix.curve.data.User
import com.britenix.curve.network.responses.CurveAPIResponse
import com.britenix.curve.notification.NotificationTokenManager
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.authentication.models.ProfileModel
import com.britenix.curve.v2.authentication.repositories.ProfileMapper
import com.britenix.curve.v2.wallet.mappers.TransactionMapper
import api.SettleTransactionApi
import api.TransactionUpdateApi
import api.TransactionsApi
import api.UserInfoApi
import app.data.store.PaymentMethodStore
import app.data.store.TransactionStore
import app.data.store.UserStore
import app.tracking.AppAnalyticsTracker
import tracking.UserIdReporter
import session.LoggedOutHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.database.sqlite.SQLiteException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.UUID

/**
 * Worker that performs the data action named in its input data and broadcasts the result
 * to interested parties.
 */
class CurveDataService(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val userInfoApi by inject<UserInfoApi>()
    private val transactionsApi by inject<TransactionsApi>()
    private val updateTransactionApi by inject<TransactionUpdateApi>()
    private val settleApi by inject<SettleTransactionApi>()
    private val gbitSwitchUseCase: GbitSwitchTransactionUseCase by inject()
    private val database: CurveDatabase by inject()
    private val transactionMapper: TransactionMapper by inject()
    private val transactionsRepository: TransactionsRepository by inject()

    private val setTrackingIdUseCase: SetTrackingIdUseCase by inject()
    private val sessionController: AppAnalyticsTracker by inject()
    private val trackCurveEventUseCase: TrackCurveEventUseCase by inject()
    private val trackingDeviceIdUseCase: GetTrackingDeviceIdUseCase by inject()
    private val notificationManager: NotificationTokenManager by inject()
    private val featureFlagUseCase: GetFeatureCustomFlagUseCase by inject()
    private val userMarketUseCase: GetUserMarketUseCase by inject()

    /**
     * This job backs the scope that handleLoggedIn launches into. Nothing in doWork waits for that
     * coroutine, so it can still be running after the worker returns its Result.
     */
    private val job = Job()
    /**
     * No dispatcher is given, so coroutines launched here run on Dispatchers.Default.
     */
    private val scope = CoroutineScope(job)

    /**
     * This value is read from the feature flag once per worker instance and used as a window
     * length in seconds. A flag value of 86400 gives one-day windows in fetchTransactions and
     * syncTransactionsForProfile.
     */
    private val paginationInterval: Long by lazy {
        with(featureFlagUseCase) { getFlag(TransactionPaginationInterval, Int::class) }.toLong()
    }

    /**
     * This copies the name, type and nested amount (value, currency, exponent) of a GraphQL fee
     * field by field. toTransaction uses it to build the fee list.
     */
    private fun toTransactionFee(fee: TransactionQuery.Fee): TransactionFee =
        TransactionFee(
            fee.name,
            fee.type,
            TransactionAmount(
                fee.amount.amount,
                fee.amount.currency,
                fee.amount.exponent
            )
        )

    /**
     * Every parsed transaction is returned, none are filtered out. The two checks below only log
     * the first transaction whose currency is neither a known currency symbol nor the points code,
     * so at most one error is logged per field per call.
     */
    private fun deserializeTransactions(response: CurveAPIResponse): ArrayList<Transaction> {
        val transactions = Transaction.arrayFromJSON(response.data)

        LOG.i("CurveDataService: deserializeTransactions, Transactions - ${transactions.size}")

        transactions.firstOrNull { transaction ->
            !(CurrencySymbols.currencyExists(transaction.currencyISO) || transaction.currencyISO == Currencies.CURVE_POINTS.code)
        }?.let { transaction ->
            LOG.e("CurveDataService: CurrencyISO ${transaction.currencyISO} does not exist for transaction ${transaction.id}")
        }

        transactions.firstOrNull { transaction ->
            !(CurrencySymbols.currencyExists(transaction.transactionAmountCurrencyISO) || transaction.transactionAmountCurrencyISO == Currencies.CURVE_POINTS.code)
        }?.let { transaction ->
            LOG.e("CurveDataService: TransactionAmountCurrencyISO ${transaction.transactionAmountCurrencyISO} " +
                "does not exist for transaction ${transaction.id}")
        }

        return transactions
    }

    /**
     * This fetches a single transaction by the "transaction_id" extra, or "" if the extra is
     * missing, and merges it into TransactionStore. A null result leaves the store unchanged and
     * still reports success. Any exception becomes the returned error response instead of failing
     * the worker.
     */
    private fun getTransactionFees(extras: Data): CurveAPIResponse {
        val mainResponse = CurveAPIResponse()
        val transactionId = extras.getString("transaction_id") ?: ""
        try {
            val result = transactionsRepository.getTransactionNoSafeResult(transactionId)
            result?.let {
                TransactionStore.updateTransaction(applicationContext, toTransaction(it))
            }
        } catch (ex: Exception) {
            return CurveAPIResponse.mapFrom(ex)
        }
        return mainResponse
    }

    /**
     * The first page covers the last paginationInterval seconds up to now, in UTC. It returns as
     * soon as this page comes back. The profile lookup and the full history sync run later on an
     * IO thread, so a success broadcast can arrive before the stored transactions are complete.
     */
    private fun fetchTransactions(): CurveAPIResponse {
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val soonerTimeStamp = now.minusSeconds(paginationInterval)
        val response = transactionsApi.getTransactions(
            null, null, soonerTimeStamp.toString(),
            now.toString()
        )

        if (response.success && response.data != null) {
            // Without valid credentials the successful response is returned as it is, and nothing
            // is stored.
            if (!CurveData.hasValidCredentials()) return response
            database.userDao()
                .fetchProfileInformation()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        syncTransactionsForProfile(response, it)
                    },
                    {
                        // If the profile cannot be loaded, the first page is still stored, so
                        // recent transactions are not lost.
                        logFetchError(response, it)
                    }
                )
        }

        return response
    }

    /**
     * The first page is stored right away so it shows up quickly. The code then walks backwards
     * one window at a time, down to a lower bound, and at the end stores the whole list again,
     * first page included.
     */
    private fun syncTransactionsForProfile(response: CurveAPIResponse, profile: ProfileModel) {
        val transactions = deserializeTransactions(response).toMutableList()
        persistTransactions(transactions)

        // The floor is 2016-01-01 UTC. It is raised to the profile creation time when that time is
        // known and later.
        var lowerTimestamp = LocalDate.parse("2016-01-01").atStartOfDay().atZone(ZoneOffset.UTC)
        val preAllTimestamp = ZonedDateTime.now(ZoneOffset.UTC)
        if (profile.created != null) {
            val createdTimestamp = ZonedDateTime.parse(profile.created)
            lowerTimestamp = lowerTimestamp.coerceAtLeast(createdTimestamp)
        }
        // The walk starts one interval before this second "now". That time is taken after the
        // first page was fetched, so the windows can overlap slightly with that page or leave a
        // small gap next to it.
        var allTransferSoonerTimestamp = preAllTimestamp.minusSeconds(paginationInterval)
        // Worked example, with an interval of one day and a lower bound three days back: the
        // requests cover [now−2d, now−1d] and then [now−3d, now−2d]. After that the cursor equals
        // the bound and the loop stops. The earliest window is clamped so it never goes below the
        // bound.
        while (allTransferSoonerTimestamp.compareTo(lowerTimestamp) > 0) {
            val allTransferEarlierTimestamp = allTransferSoonerTimestamp.minusSeconds(paginationInterval)
            val allResponse = transactionsApi.getTransactions(
                null, null, allTransferEarlierTimestamp.coerceAtLeast(lowerTimestamp).toString(),
                allTransferSoonerTimestamp.toString()
            )
            // A failed page is skipped without retry, and its time range is left out of the stored
            // list.
            if (allResponse.success && allResponse.data != null) {
                transactions.addAll(deserializeTransactions(allResponse))
            }
            allTransferSoonerTimestamp = allTransferSoonerTimestamp.minusSeconds(paginationInterval)
        }
        // persistTransactions clears the transaction table before inserting, so this second call
        // replaces the first page with the full accumulated list.
        persistTransactions(transactions)
    }

    private fun logFetchError(response: CurveAPIResponse, throwable: Throwable) {
        LOG.e("CurveDataService: performActionGetTransactions", throwable)
        persistTransactions(deserializeTransactions(response))
    }

    /**
     * The new category comes from the "data" extra and is -1 when that extra is missing. A
     * successful reply whose body does not parse as a transaction is turned into a failure
     * response with the generic error text, so the broadcast reports an error.
     */
    private fun updateTransactionCategory(extras: Data): CurveAPIResponse {
        val transactionId = extras.getString("id") ?: ""
        val category = extras.getInt("data", -1)

        var response = updateTransactionApi.setCategory(transactionId, category)
        if (response.success) {
            val transaction = saveTransactionFromJson(response.data)

            if (transaction == null) {
                response = CurveAPIResponse(applicationContext.getString(com.zalvetec.gbit.R.string.unexpected_error))
                LOG.e("CurveDataService: updateTransaction success but no transaction returned " +
                    "for transaction: $transactionId category: $category")
            }
        }

        return response
    }

    /**
     * This follows the same steps as saveTransactionFromJson, with the note taken from the "title"
     * extra. A successful call with an unparseable body becomes an error response.
     */
    private fun updateTransactionNote(extras: Data): CurveAPIResponse {
        val transactionId = extras.getString("id") ?: ""
        val note = extras.getString("title") ?: ""

        var response = updateTransactionApi.setNote(transactionId, note)
        if (response.success) {
            val transaction = Transaction.fromJSON(response.data)

            if (transaction != null) {
                TransactionStore.saveTransaction(applicationContext, transaction)
                syncSingleTransaction(transaction)
            } else {
                response = CurveAPIResponse(applicationContext.getString(com.zalvetec.gbit.R.string.unexpected_error))
                LOG.e("CurveDataService: updateTransaction success but no transaction returned " +
                    "for transaction: $transactionId note: $note")
            }
        }
        return response
    }

    /**
     * Only the card part of the user is stored here, together with the non-perso flag. A user that
     * fails to parse, or has no card, is ignored, and the API response is still returned as
     * success.
     */
    private fun refreshCurveUser(): CurveAPIResponse {
        val response = userInfoApi.getUserInfo()
        if (response.success) {
            val user = User.fromJSON(response.data)
            user?.curve?.let {
                PaymentMethodStore.saveCurveCard(it, user.isNonPerso, applicationContext.contentResolver)
            }
        }
        return response
    }

    /**
     * Unlike refreshCurveUser, this stores the whole user. An unparseable body turns success into
     * an "Unexpected error" response.
     */
    private fun fetchCurveUser(): CurveAPIResponse {
        var response = userInfoApi.getUserInfo()
        if (response.success) {
            val user = User.fromJSON(response.data)

            if (user == null) {
                response = CurveAPIResponse("Unexpected error")
            } else {
                // The user is always stored under row id 1. handleLoggedIn updates that same "_id
                // = 1" row, so the user table holds a single user.
                user.id = 1
                UserStore.saveUser(user, applicationContext.contentResolver)
                saveUserProfile(user)
            }
        }

        return response
    }

    /**
     * The "new_user" extra only chooses between the signup and login session events in
     * trackUserSession. handleLoggedIn fills results with the user id, and doWork then broadcasts
     * it.
     */
    private fun signInWithAuth0(extras: Data, results: Bundle): CurveAPIResponse {
        val isNewAccount: Boolean = extras.getBoolean("new_user", false)
        var response = userInfoApi.getUserInfo()

        LOG.i("CurveDataService: performActionSignInWithAuth0")

        if (response.success) {
            val user = User.fromJSON(response.data)

            if (user == null) {
                response = CurveAPIResponse("Unexpected error")
            } else {
                handleLoggedIn(user, isNewAccount, results)
            }
        }

        return response
    }

    private fun settleTransaction(extras: Data): CurveAPIResponse {
        val transactionId = extras.getString("id") ?: ""
        val cardId = extras.getString("cardId") ?: ""
        val response = settleApi.settleTransaction(transactionId, cardId)

        if (response.success) {
            LOG.i("CurveDataService: Successfully settled transaction $transactionId against $cardId")
            // The local store is updated only after the server confirms the settlement. On failure
            // it is left untouched.
            TransactionStore.markNeedsSettle(applicationContext.contentResolver, transactionId, cardId)
        }

        return response
    }

    /**
     * Each outcome of the switch use case becomes a response. Success writes the returned
     * transaction entity into TransactionStore. The no-internet and server-error cases share the
     * generic error text, and only the unavailable case passes the use case's own message on to
     * the broadcast.
     */
    private suspend fun performGbitSwitch(extras: Data): CurveAPIResponse {
        val transactionId = extras.getString("id") ?: ""
        val cardId = extras.getString("cardId") ?: ""
        val swapTransactionResult = gbitSwitchUseCase.invoke(cardId, transactionId)

        return when (swapTransactionResult) {
            is GbitSwitchTransactionResult.Success -> {
                TransactionStore.updateTransactionEntity(applicationContext, swapTransactionResult.transaction)
                try {
                    CurveAPIResponse(true, 200, "Success", null, null, null)
                } catch (throwable: Throwable) {
                    LOG.e("CurveDataService: switch card can't parse transactionJson $throwable")
                    CurveAPIResponse(applicationContext.getString(com.zalvetec.gbit.R.string.unexpected_error))
                }
            }

            is GbitSwitchTransactionResult.NoInternet -> {
                LOG.e("CurveDataService: switch card failed NoInternet")
                CurveAPIResponse(applicationContext.getString(com.zalvetec.gbit.R.string.unexpected_error))
            }

            is GbitSwitchTransactionResult.ServerError -> {
                LOG.e("CurveDataService: switch card failed ServerError")
                CurveAPIResponse(applicationContext.getString(com.zalvetec.gbit.R.string.unexpected_error))
            }

            is GbitSwitchTransactionResult.GbitUnavailableError -> {
                LOG.e("CurveDataService: switch card failed GbitUnavailableError")
                CurveAPIResponse(swapTransactionResult.message)
            }
        }
    }

    /**
     * A null return means "send no broadcast": doWork turns it into Result.failure. That happens
     * when the user is not logged in, when the action is unknown, when an action needs extras and
     * none are given, or when the server asks for login again.
     */
    private suspend fun performActionByName(action: String?, extras: Data?): CurveAPIResponse? {
        val isLoggedin = CurveData.hasValidCredentials()
        LOG.i("CurveDataService: is logged in - $isLoggedin [action: $action]")

        // Logging out here stops every action in this method before it reaches the network.
        if (!isLoggedin) {
            LoggedOutHandler.onLoggedOut(applicationContext)
            return null
        }

        val response = when (action) {
            "get_transactions" -> fetchTransactions()
            "refresh_curve" -> refreshCurveUser()
            "action_get_transaction_fees" -> if (extras != null) getTransactionFees(extras) else null
            "transaction_settle" -> if (extras != null) settleTransaction(extras) else null
            "transaction_business" -> if (extras != null) updateTransactionBusiness(extras) else null
            "transaction_note" -> if (extras != null) updateTransactionNote(extras) else null
            "transaction_category" -> if (extras != null) updateTransactionCategory(extras) else null
            "gbit_switch_card" -> if (extras != null) performGbitSwitch(extras) else null
            "curve_get_user" -> fetchCurveUser()
            else -> null
        }

        // A response that asks for login starts the logout worker and the logged-out handler. It
        // also returns null, so listeners get no error broadcast for this action.
        return if (response != null && response.isLoginRequired) {
            LogoutWorker.enqueueWork(applicationContext)
            LoggedOutHandler.onLoggedOut(applicationContext)
            null
        } else {
            response
        }
    }

    /**
     * The transaction is marked as changing before the request so the UI can reflect it. The flag
     * is cleared only on failure; on success the saved server copy replaces the row instead. The
     * boolean comes from the "data" extra and defaults to false.
     */
    private fun updateTransactionBusiness(extras: Data): CurveAPIResponse {
        val transactionId = extras.getString("id") ?: ""
        val business = extras.getBoolean("data", false)
        TransactionStore.setStatusChanging(applicationContext.contentResolver, transactionId, true)

        var response = updateTransactionApi.setBusiness(transactionId, business)
        if (!response.success) {
            TransactionStore.setStatusChanging(applicationContext.contentResolver, transactionId, false)
        } else {
            val transaction = saveTransactionFromJson(response.data)

            if (transaction == null) {
                response = CurveAPIResponse(applicationContext.getString(com.zalvetec.gbit.R.string.unexpected_error))
                LOG.e("CurveDataService: updateTransaction success but no transaction returned " +
                    "for transaction: $transactionId business: $business")
            }
        }

        return response
    }

    /**
     * A transaction that parses is written to TransactionStore and then copied into the local
     * database by syncSingleTransaction. Callers treat a null return as an unexpected server
     * reply.
     */
    private fun saveTransactionFromJson(data: JSONObject): Transaction? {
        val transaction = Transaction.fromJSON(data)
        transaction?.let {
            TransactionStore.saveTransaction(applicationContext, it)
            syncSingleTransaction(it)
        }

        return transaction
    }

    /**
     * This runs on Dispatchers.IO because the API calls it makes are blocking. The two actions
     * matched here skip the credential check in performActionByName. Every other action, including
     * an empty one, goes through that check.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val extras = inputData
        val results = Bundle()

        val action = extras.getString("action") ?: ""
        val response: CurveAPIResponse? = when (action) {
            "sign_in_auth0" -> signInWithAuth0(extras, results)
            "action_clear_countries" -> clearCountries()
            else -> performActionByName(action, extras)
        }

        // The broadcast status is 0 on success and -1 on failure
        return@withContext when {
            // A null response fails the work without any broadcast, so listeners waiting on the
            // action hear nothing.
            response == null -> Result.failure()
            response.success -> {
                LOG.i("CurveDataService: $action server reports success")
                sendResultBroadcast(action, 0, results)

                // Feature badges are switched on after the first successful action that finds none
                // stored.
                if (!CurveData.getAppPreferences().featureBadgesExist()) {
                    CurveData.getAppPreferences().activateAllFeatureBadges()
                }

                Result.success()
            }
            else -> {
                val resultDescription = response.description()
                LOG.i("CurveDataService: $action server reports error: $response")
                // An error whose text contains "Unable to resolve host" (ignoring case) is
                // replaced with the localised generic error, so raw network messages are not
                // shown. Any other non-empty description is passed on unchanged.
                if (!TextUtils.isEmpty(resultDescription))
                    results.putString(
                        "result_description",
                        if (resultDescription!!.contains(unableToResolveHostMessage, ignoreCase = true))
                            applicationContext.getString(com.zalvetec.gbit.R.string.generic_error_v3)
                        else
                            resultDescription
                    )
                results.putInt("result_error_code", response.code)

                if (!TextUtils.isEmpty(response.title)) {
                    results.putString("result_error_title", response.title)
                }
                sendResultBroadcast(action, -1, results)
                Result.failure()
            }
        }
    }

    /**
     * This deletes every stored country and always reports success. It has no credential check,
     * because doWork calls it directly.
     */
    private fun clearCountries(): CurveAPIResponse {
        database.countriesDao().nukeCountries()
        LOG.i("CurveDataService: performActionClearCountries - complete")
        return CurveAPIResponse()
    }

    /**
     * Listeners register for the action string itself and read "result_status" (0 or -1) and any
     * detail fields from the "result_bundle" extra. The same Bundle instance is changed in place
     * before it is sent.
     */
    private fun sendResultBroadcast(action: String, resultCode: Int, results: Bundle) {
        results.putInt(
            "result_status",
            resultCode
        )
        val broadcastIntent = Intent(action)
        broadcastIntent.putExtra(
            "result_bundle",
            results
        )
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcastIntent)
    }

    /**
     * The user row is written first. The account lookup then runs in a coroutine that nothing
     * waits for: with no internet or a server error it identifies the user by uid only, and on
     * success it uses the account id and also stores it for funnel events. The identity, tracking,
     * notification, support and profile steps below run at once, without waiting for that lookup.
     */
    private fun handleLoggedIn(user: User, isNewAccount: Boolean, results: Bundle) {
        val contentResolver = applicationContext.contentResolver
        val contentValues = UserConverter.toContentValues(user, contentResolver)
        contentResolver.update(CurveContract.UserEntry.CONTENT_URI, contentValues, "_id = 1", null)

        scope.launch {
            when (val result = CurveData.getAccount()()) {
                GetAccountIDResult.NoInternet,
                GetAccountIDResult.ServerError -> LOG.identifyUser(user.uid, null)
                is GetAccountIDResult.Success -> {
                    LOG.identifyUser(result.uID, result.accountID)
                    FunnelEventData.accountId = result.accountID
                }
            }
            userMarketUseCase.invoke()
        }

        UserIdReporter.setUserId(user.uid)
        Track.setUserIdentity(user.uid)

        sessionController.sendSnowPlowDefaults()

        setTrackingIdUseCase(user.uid)

        resetNotifications()

        // Support identity gets the premium flag, which is true for any card tier other than BLUE.
        SupportConfig.setIdentity(applicationContext, user.isPremium())

        results.putString("id", user.uid)

        saveUserProfile(user)

        LOG.session(SessionPropertyType.AuthMethod, CurveData.loginMethod(), true)

        LOG.i("CurveDataService.handleLoggedIn: Complete")

        trackUserSession(isNewAccount)
    }

    private fun trackUserSession(isNewAccount: Boolean) {
        val deviceID = trackingDeviceIdUseCase()
        // The login source defaults to the name of the mobile-services type. A stored promo code
        // equal to "KISS2", ignoring case, replaces it with a fixed source value.
        var loginSource = MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType.name
        val promoCode = CurveData.getAppPreferences().promocode
        if (promoCode != null && promoCode.equals("KISS2", true)) {
            loginSource = "samsung"
        }
        val event =
            if (isNewAccount) {
                UserSessionEvents.postSignupAppSession(deviceID, loginSource)
            } else {
                UserSessionEvents.postLoginAppSession(deviceID, loginSource)
            }
        trackCurveEventUseCase(event)
    }

    private fun resetNotifications() {
        notificationManager.checkAndRegisterToken()
    }

    /**
     * The profile is built from the user right away, but the insert runs on an IO thread. A
     * failure only reaches onAddUserError, and the caller continues without it.
     */
    private fun saveUserProfile(user: User) {
        ProfileMapper()
            .createProfile(user)
            .let { profile ->
                Completable.fromAction {
                    insertUserProfile(profile)
                }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        {
                            onAddUserError(it)
                        }
                    )
            }
    }

    private fun insertUserProfile(profileModel: ProfileModel) {
        database.userDao().insertUser(profileModel)
    }

    private fun onAddUserError(throwable: Throwable) {
        // Only an SQLite error whose message contains "file is not a database" deletes the
        // "CURVE_DB" database file. Other errors are only logged.
        if (throwable is SQLiteException && (throwable.localizedMessage ?: "").contains("file is not a database")) {
            applicationContext.deleteDatabase("CURVE_DB")
        }

        LOG.e("CurveDataService: addUserToDatabase", throwable)
    }

    /**
     * The transaction keeps its own event key if it is non-empty. Otherwise the key comes from the
     * stored row with the same id, or "" if there is no such row, so server replies that lack the
     * key do not erase it locally. The mapped model then updates that row on an IO thread, and
     * errors are only logged.
     */
    private fun syncSingleTransaction(transaction: Transaction) {
        Single.just(transaction.transactionEventKey ?: "")
            .filter { it.length > 0 }
            .switchIfEmpty(database.transactionDao().fetchTransactionById(transaction.id).map { it.transactionEventKey }.toSingle(""))
            .map {
                transaction.transactionEventKey = it
                transactionMapper.transform(transaction).run {
                    database.transactionDao().updateTransaction(this)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { LOG.e("CurveDataService: mapSingleTransactionModel", it) }
            )
    }

    /**
     * The fields are copied from the GraphQL result, and amounts are converted to Long. When the
     * query holds no transaction, an empty Transaction with an empty fee list is returned.
     */
    private fun toTransaction(transactionQuery: TransactionQuery.Data): Transaction {
        val feeList = transactionQuery.transaction?.fees?.let { fees ->
            ArrayList<TransactionFee>().apply {
                fees.forEach { fee ->
                    add(toTransactionFee(fee))
                }
            }
        } ?: ArrayList()

        val transaction = Transaction()

        transactionQuery.transaction?.let { queryTransaction ->
            transaction.id = queryTransaction.id
            // The event key is cleared on purpose here. The GraphQL result does not supply one.
            transaction.transactionEventKey = null
            transaction.cardId = queryTransaction.cardID
            transaction.amountValue = queryTransaction.amountValue.toLong()
            transaction.currencyISO = queryTransaction.currencyISO
            transaction.transactionAmountValue = queryTransaction.transactionAmountValue.toLong()
            transaction.transactionAmountCurrencyISO = queryTransaction.transactionAmountCurrencyISO
            transaction.title = queryTransaction.title
            transaction.label = TransactionLabel.fromValue(queryTransaction.label)
            transaction.notes = queryTransaction.notes
            transaction.hasReceiptImage = queryTransaction.hasReceiptImage
            transaction.direction = queryTransaction.direction
            transaction.needsToBeSettled = queryTransaction.needsToBeSettled
            transaction.category = queryTransaction.category
            transaction.transactionType = queryTransaction.transactionType
            transaction.p2p = queryTransaction.p2p
            transaction.transactionFeeList = feeList
        }

        return transaction
    }

    private fun User.isPremium(): Boolean {
        val tier = curve?.tier
        return tier != null && tier != CurveCard.Tier.BLUE
    }

    /**
     * Each call replaces the local database table with this list, then bulk-inserts the same list
     * through the content provider. The insert is skipped when the converter produces no rows.
     */
    private fun persistTransactions(transactions: List<Transaction>) {
        saveTransactionsToDatabase(transactions)
        val contentValues = TransactionConverter.toContentValuesArray(applicationContext, transactions)
        if (contentValues.size != 0) {
            applicationContext.contentResolver.bulkInsert(CurveContract.CardTransactionEntry.CONTENT_URI, contentValues)
        }
    }

    /**
     * Delete-then-insert makes the table hold only this list. An empty list skips the work, so old
     * rows are kept. No scheduler is set, so the Completable runs on the calling thread, and
     * errors are only logged.
     */
    private fun saveTransactionsToDatabase(transactions: List<Transaction>) {
        val transactionModels = transactionMapper.transform(transactions)
        if (transactionModels.isNotEmpty()) {
            Completable.fromAction {
                database.transactionDao().nukeTransactions()

                database.transactionDao().insertTransactions(transactionModels)
            }
                .subscribe(
                    { },
                    {
                        LOG.e("CurveDataService: insertMultipleTransactionModels", it)
                    }
                )
        }
    }

    companion object {
        /**
         * This is matched against error descriptions in doWork, ignoring case.
         */
        private val unableToResolveHostMessage = "Unable to resolve host"

        /**
         * Each request gets a unique name of the form "<action>-<random UUID>", so it practically
         * never joins an existing chain, and APPEND_OR_REPLACE then just starts a new one. The
         * constraints are empty, so the work can run right away. Callers must put an "action"
         * string in data; without it the action is empty, and doWork sends it through
         * performActionByName, which returns null.
         */
        @JvmStatic
        fun enqueueAction(context: Context, data: Data) {
            val uniqueName = (data.getString("action") ?: "") + "-" + UUID.randomUUID()
            val constraints = Constraints.Builder()
                .build()

            val request = OneTimeWorkRequest.Builder(CurveDataService::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context.applicationContext)
                .beginUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                .enqueue()
        }
    }
}
