/*
 * Implements the user session store on top of the app's content provider, key-value properties and
 * a background work queue. Reads query the content resolver directly, mostly against the single
 * local user row with _id 1, and return at once. Most writes instead pack an action name and its
 * arguments into a WorkManager Data object and hand it to CurveDataService or ReceiptsWorker, so
 * they finish later. Two timestamps kept in AppProperties under keys suffixed with the user uid
 * drive time-window checks. logOut clears tokens, preferences, analytics identity and local tables
 * in a fixed order, then re-initialises the payment and analytics clients.
 */
package com.britenix.curve.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.work.Data;

import com.zalvetec.analytics.domain.ActivateAnalyticsPlatformUseCase;
import com.zalvetec.analytics.domain.AnalyticsPlatform;
import com.zalvetec.analytics.domain.ResetAnalyticsPlatformUseCase;
import com.zalvetec.analytics.domain.SetTrackingIdUseCase;
import com.zalvetec.authentication.LogoutWorker;
import com.zalvetec.core.flags.firebase.CurveFirebaseRemoteConfig;
import com.zalvetec.core.logs.LOG;
import com.zalvetec.core.tracker.Track;
import com.zalvetec.core.tracker.trackeradapter.SnowPlowClientProvider;
import com.zalvetec.curvepay.data.CurvePay;
import com.zalvetec.setup.CurveData;
import com.britenix.curve.content.converter.CurrencyConverter;
import com.britenix.curve.content.converter.PaymentMethodConverter;
import com.britenix.curve.content.service.CurveDataService;
import com.britenix.curve.content.service.ReceiptsWorker;
import com.britenix.curve.data.Currency;
import com.britenix.curve.data.CurveCard;
import com.britenix.curve.data.PaymentMethod;
import com.britenix.curve.data.TransactionFilter;
import com.britenix.curve.data.User;
import com.britenix.curve.data.UserPaymentMethods;
import com.britenix.curve.notification.NotificationTokenManager;
import com.britenix.curve.v2.properties.AppProperties;
import com.britenix.curve.v2.wallet.mappers.OldCardMapper;
import com.britenix.curve.v2.wallet.models.CardList;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import app.currency.AccountInfoHelper;
import util.LoginState;
import app.currency.TransactionCsvExporter;

import app.data.store.CardLoaders;
import app.data.store.PaymentMethodStore;
import app.data.store.UserStore;

public class UserRepositoryImpl implements UserSessionStore {

    public final Context context;
    public final AppProperties appProperties;
    public final CurveFirebaseRemoteConfig remoteConfig;
    /**
     * Filled lazily by getCurrencyCache from CurrencyConverter.loadCurrencyMap, and stays null
     * until the first lookup. findCurrency treats it as a map from currency code to Currency.
     */
    public HashMap currencyCache;
    @NonNull
    public final SetTrackingIdUseCase setTrackingIdUseCase;
    @NonNull
    public final ActivateAnalyticsPlatformUseCase activateAnalyticsUseCase;
    @NonNull
    public final ResetAnalyticsPlatformUseCase resetAnalyticsUseCase;
    @NonNull
    public final SnowPlowClientProvider snowPlowClientProvider;
    @NonNull public final NotificationTokenManager notificationHelper;

    /**
     * Create a UserRepository implementation.
     *
     * @param context        needed to access the user database
     * @param appProperties app settings
     */
    public UserRepositoryImpl(final Context context, final AppProperties appProperties, final CurveFirebaseRemoteConfig remoteConfig,
                               @NonNull final SetTrackingIdUseCase setTrackingIdUseCase, @NonNull final ActivateAnalyticsPlatformUseCase activateAnalyticsUseCase,
                               @NonNull final ResetAnalyticsPlatformUseCase resetAnalyticsPlatformUseCase,
                               @NonNull SnowPlowClientProvider snowPlowClientProvider, @NonNull NotificationTokenManager notificationHelper) {
        this.context = context;
        this.appProperties = appProperties;
        this.remoteConfig = remoteConfig;
        this.setTrackingIdUseCase = setTrackingIdUseCase;
        this.activateAnalyticsUseCase = activateAnalyticsUseCase;
        this.resetAnalyticsUseCase = resetAnalyticsPlatformUseCase;
        this.snowPlowClientProvider = snowPlowClientProvider;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public boolean isOnboardingComplete() {
        // True only when both stored credentials and a passcode exist; either one alone is not
        // enough.
        return CurveData.hasValidCredentials() && CurveData.hasPasscode();
    }

    @Override
    public CardProduct getCardProduct() {
        // Builds the product summary from user row 1, reading columns by their position in the
        // projection below. If the cursor is null or the row is missing, the defaults set here
        // (empty uid, false flags, null hmac, empty product) are passed on unchanged.
        CardProduct product = null;

        ContentResolver resolver = context.getContentResolver();

        String uid = "";
        boolean produced = false;
        boolean hasIntercom = false;
        String hmac = null;
        boolean isNonPerso = false;
        String cardProduct = "";

        Cursor cursor = resolver.query(CurveContract.UserEntry.CONTENT_URI,
                new String[]{
                        "user.uid",
                        "user.order_placed",
                        "user.intercomHmac",
                        "user.account_type",
                        "user.nonperso_account",
                        "user.curve_product",
                },
                "user._id = 1",
                null,
                null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uid = cursor.getString(0);
                // Only a stored value of exactly 1 counts as placed; 0 or any other number gives
                // false.
                produced = 1 == cursor.getInt(1);
                // Column 2 is read twice: whether it is empty becomes the flag, and its raw value,
                // possibly null, is kept as the hmac.
                hasIntercom = !TextUtils.isEmpty(cursor.getString(2));
                hmac = cursor.getString(2);

                // Non-personalised needs both conditions: account_type equal to "non_perso" and a
                // non-empty fifth column. For example, type "non_perso" with an empty fifth column
                // leaves isNonPerso false.
                if ("non_perso".equals(cursor.getString(3))) {
                    if (!TextUtils.isEmpty(cursor.getString(4))) {
                        isNonPerso = true;
                    }
                }

                cardProduct = cursor.getString(5);
            }

            cursor.close();
        }

        // isDeviceEligible runs a further card-loader check, so building the product does more
        // than the single query above.
        product = new CardProduct(uid,
                produced,
                isDeviceEligible(),
                hasIntercom,
                isNonPerso,
                hmac,
                cardProduct);

        return product;
    }


    /**
     * One shared, mutable filter instance. Every caller of getTransactionFilter gets this same
     * object, so changes made by one caller are seen by all.
     */
    public TransactionFilter transactionFilter = new TransactionFilter();

    @Override
    public TransactionFilter getTransactionFilter() {
        return transactionFilter;
    }

    @Override
    @WorkerThread
    public String getUserId() {
        // Runs a content resolver lookup on the calling thread, hence the worker-thread
        // annotation. Row 1 and the true flag are passed straight to UserStore.
        return UserStore.getUserUidIfAuthorized(1L, context.getContentResolver(), true);
    }

    @Override
    public boolean isDeviceRegistered() {

        // The key ends with the current user uid, so each user has their own timestamp. With
        // nothing stored, the default 0 makes the interval the whole epoch time, so the check
        // passes.
        long seen = appProperties.getLong("post_onboarding_seen_by" + getUserUid(), 0);
        long interval = new Date().getTime() - seen;
        // 86,400,000 ms is 24 hours: a timestamp saved 23 hours ago gives false, and one saved 25
        // hours ago gives true.
        return interval >= 86400000L;
    }

    @Override
    public CurveCard.Tier getCurveTier() {
        return UserStore.getUserTier(1L, context.getContentResolver());
    }

    @Override
    public void clearSession() {
        // Stamps the current time under the key that isPasscodeEnabled reads, so that method
        // returns false for this user for the next 300,000 ms (5 minutes).
        appProperties.setLong("sip_prompt_seen_by" + getUserUid(), new Date().getTime());
    }

    @Override
    public Currency findCurrency(String code) {
        // The lookup misses for an unknown code or a null code. A null or empty code with no hit
        // makes the method return null.
        Currency defCurrency = (Currency) getCurrencyCache().get(code);
        Currency newCurrency = null;
        if (defCurrency == null && !TextUtils.isEmpty(code)) {
            LOG.w(String.format("Currency code %s not found in local database", code));

            // unknown currency: fall back to a blank one that only carries the code
            defCurrency = new Currency(code, null, null, 0);
        }

        // A new Currency is built from the cached fields, so the caller gets its own object rather
        // than the cache entry itself.
        if (defCurrency != null) {
            newCurrency = new Currency(defCurrency.code, defCurrency.name,
                    defCurrency.symbol, defCurrency.exp);
        }

        return newCurrency;
    }

    @Override
    public String getAuthToken() {
        ContentResolver resolver = context.getContentResolver();
        String referralCode = null;

        // Reads the referral_code column of user row 1. The result is null when the cursor is null
        // or no row matches.
        Cursor cursor = resolver.query(CurveContract.UserEntry.CONTENT_URI,
                new String[]{"referral_code"},
                "user._id = 1",
                null,
                null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                referralCode = cursor.getString(0);
            }

            cursor.close();
        }
        return referralCode;
    }

    @Override
    public User findUser(final long id) {
        return UserStore.getUser(id, context.getContentResolver());
    }

    @Override
    public void storeCredentials(final String id, final String cardId) {
        // Only queues the work: the action name and both ids travel in a Data object to
        // CurveDataService, and the method returns before that work runs.
        final Data.Builder builder = new Data.Builder();
        builder.putString("action", "gbit_switch_card");
        builder.putString("id", id);
        builder.putString("cardId", cardId);
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public boolean isLoggedIn() {
        return LoginState.isLoggedIn(context);
    }

    @Override
    public boolean isPasscodeEnabled() {
        // Follows the same pattern as isDeviceRegistered but with the sip_prompt_seen_by key and a
        // 300,000 ms window. For example, clearSession called 2 minutes ago gives false; 6 minutes
        // ago gives true.
        long seen = appProperties.getLong("sip_prompt_seen_by" + getUserUid(), 0);
        long interval = new Date().getTime() - seen;
        return interval >= 300000L;
    }

    @Override
    public String getReferralCode() {
        // Returns the stored email of user row 1.
        return UserStore.getUserEmail(1L, context.getContentResolver());
    }

    @Override
    public String getProviderName() {
        // Returns the user country reported by AccountInfoHelper.
        return AccountInfoHelper.getUserCountry(context);
    }

    @Override
    public void setUserId(final String transactionId) {
        // Queues an action_get_transaction_fees request keyed by the given transaction id.
        final Data.Builder builder = new Data.Builder();
        builder.putString("action", "action_get_transaction_fees");
        builder.putString("transaction_id", transactionId);
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public void updateUserName(final String id, final String title) {
        // Queues a transaction_note action carrying the entry id and the new title.
        final Data.Builder builder = new Data.Builder();
        builder.putString("action", "transaction_note");
        builder.putString("id", id);
        builder.putString("title", title);
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public void saveCards(final CardList list) {
        final UserPaymentMethods userPaymentMethods = new OldCardMapper().transform(list);
        Iterator<PaymentMethod> iterator = userPaymentMethods.payment_methods.iterator();
        // Every method is stamped with user id 1, so its user_id column points at the single local
        // user row.
        while (iterator.hasNext()) {
            iterator.next()._userId = 1L;
        }
        // Converting may already write to the address table, because bank cards with a billing
        // address are upserted there to get an id.
        final ContentValues[] contentValuesArray = PaymentMethodConverter.toContentValuesArray(userPaymentMethods.payment_methods, this.context.getContentResolver());
        this.context.getContentResolver().bulkInsert(CurveContract.CardEntry.CONTENT_URI, contentValuesArray);
        // The current payment method is recorded only after the bulk insert, so it refers to rows
        // that now exist.
        PaymentMethodStore.setCurrentPaymentMethod(this.context.getContentResolver(), userPaymentMethods.current_payment_method);
    }

    @Override
    public void clearCache() {
        final Data.Builder builder = new Data.Builder();
        // Queues a curve_get_user action; nothing is cleared locally here.
        builder.putString("action", "curve_get_user");
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public void selectCurrency(final String data) {
        final Data.Builder builder = new Data.Builder();
        builder.putString("action", "transaction_receipt");
        builder.putString("data", data);
        // Unlike the other actions, this one goes to ReceiptsWorker, with the receipt data passed
        // through as given.
        ReceiptsWorker.enqueue(context, builder.build());
    }

    public final HashMap getCurrencyCache() {
        // Loaded on first use and reused afterwards. If the loader returns null, the next call
        // tries again.
        if (this.currencyCache == null) {
            this.currencyCache = CurrencyConverter.loadCurrencyMap(this.context);
        }
        return this.currencyCache;
    }

    public boolean isDeviceEligible() {
        return CardLoaders.hasCurveCard(this.context);
    }

    public String getUserUid() {
        // Reads the uid of user row 1. The two time-window keys above are built from this value.
        return UserStore.getUserUid(1L, this.context.getContentResolver());
    }

    public void saveUser(final User user) {
        UserStore.saveUser(user, this.context.getContentResolver());
    }

    @Override
    public void logOut() {
        // Clear push and app data first
        notificationHelper.clearToken();
        CurveData.removePasscode();
        this.appProperties.clear();
        CurveData.getAppPreferences().clearAll();
        this.remoteConfig.reset();

        resetAnalyticsUseCase.invoke();
        snowPlowClientProvider.reset();

        CurvePay.logout();

        // The logout worker is only queued; the local cleanup below runs without waiting for it.
        LogoutWorker.enqueueWork(this.context);

        // now handle client data
        deleteCard(null);
        // deleteCard(null) has just passed a null identity to every tracking sink. clearUserData
        // then blanks the user row and empties the other user tables.
        clearUserData();

        // Removes the last CSV export made by TransactionCsvExporter.
        new TransactionCsvExporter(context).deleteLastExport();

        // Re-initialise everything
        this.clearCountries();

        // reinit branch.io
        activateAnalyticsUseCase.invoke(
                AnalyticsPlatform.BranchIO,
                true
        );

        // The payment client is initialised again last, after its logout above and after all local
        // data is gone.
        CurvePay.init();
    }

    @Override
    public void refreshSession() {
        final Data.Builder builder = new Data.Builder();
        // Queues a get_transactions fetch.
        builder.putString("action", "get_transactions");
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public void setPreference(final String id, final int category) {
        final Data.Builder builder = new Data.Builder();
        builder.putString("action", "transaction_category");
        builder.putString("id", id);
        // The category travels as an int under the generic "data" key. setFeatureEnabled reuses
        // the same key for a boolean, so only the action name tells the receiver how to read it.
        builder.putInt("data", category);
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public void setFeatureEnabled(final String id, final boolean business) {
        final Data.Builder builder = new Data.Builder();
        builder.putString("action", "transaction_business");
        builder.putString("id", id);
        builder.putBoolean("data", business);
        CurveDataService.enqueueAction(context, builder.build());
    }

    @Override
    public void saveAccountDetails(final String id, final String cardId) {
        final Data.Builder builder = new Data.Builder();
        // Queues a transaction_settle action with the transaction id and card id.
        builder.putString("action", "transaction_settle");
        builder.putString("id", id);
        builder.putString("cardId", cardId);
        CurveDataService.enqueueAction(context, builder.build());
    }

    public void clearCountries() {
        final Data.Builder builder = new Data.Builder();
        // Queues an action_clear_countries job; logOut calls this after the local tables are
        // emptied.
        builder.putString("action", "action_clear_countries");
        CurveDataService.enqueueAction(context, builder.build());
    }

    public void clearUserData() {
        // Overwrites user row 1 with an otherwise blank User that keeps only id 1 and the current
        // uid, so getUserUid still returns the same value afterwards.
        final User user = new User();
        user.id = 1;
        user.uid = getUserUid();
        saveUser(user);

        final ContentResolver contentResolver = this.context.getContentResolver();
        // Deletes every row of six tables with no selection. Addresses are deleted too, including
        // billing addresses linked from card rows.
        contentResolver.delete(CurveContract.CardTransactionEntry.CONTENT_URI, null, null);
        contentResolver.delete(CurveContract.CardEntry.CONTENT_URI, null, null);
        contentResolver.delete(CurveContract.AddressEntry.CONTENT_URI, null, null);
        contentResolver.delete(CurveContract.ConnectIntegrationEntry.CONTENT_URI, null, null);
        contentResolver.delete(CurveContract.RewardProgramEntry.CONTENT_URI, null, null);
        contentResolver.delete(CurveContract.RewardProgramMerchantEntry.CONTENT_URI, null, null);
    }

    @Override
    public void deleteCard(@Nullable final String userId) {
        // Passes the same id, null included, to four identity sinks in turn; logOut calls this
        // with null.
        tracking.UserIdReporter.INSTANCE.setUserId(userId);
        Track.INSTANCE.setUserIdentity(userId);
        setTrackingIdUseCase.invoke(userId);
        LOG.identifyUser(userId, this.appProperties.getAccountId());
    }
}
