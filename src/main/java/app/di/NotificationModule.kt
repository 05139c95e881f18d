/*
 * Defines the Koin module for push-notification handling: a few use-case factories, two token
 * singletons, and a factory for CurveNotificationHandler. Each handler lookup must pass a Context
 * as parameter 0. The factory resolves its dependencies and passes them to buildNotificationMap,
 * which joins a base MessageType-to-CurveNotification map with the credit, transaction and
 * verification maps. Because the handler is a factory, every lookup builds a new map, new
 * TransactionNotification instances and a new CreditNotification. moduleDefinition exposes the
 * same module.
 */
package app.di

import android.content.Context
import app.database.RefreshCurveCardInformationUseCaseImpl
import app.database.RefreshTransactionsUseCaseImpl
import app.notifications.TransactionNotification
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.NotificationTokenStorage
import com.zalvetec.core.sharedpreferences.NotificationTokenStorageImpl
import com.zalvetec.core.usecase.RefreshCurveCardInformationUseCase
import com.zalvetec.core.usecase.RefreshTransactionsUseCase
import com.zalvetec.credit.notifications.CreditNotification
import com.zalvetec.curvepay.notification.CurvePayProvisioningNotification
import com.zalvetec.notifications.CddNotification
import com.zalvetec.notifications.CurveNotification
import com.zalvetec.notifications.CurveNotificationHandler
import com.zalvetec.notifications.CurveStatusChangedNotification
import com.zalvetec.notifications.EddVerificationOutcomeNotification
import com.zalvetec.notifications.FrontedDeclinedNotification
import com.zalvetec.notifications.FundingSourcesAddedNotification
import com.zalvetec.notifications.MessageType
import com.zalvetec.notifications.NoActionNotification
import com.zalvetec.notifications.OpenCurveCashNotification
import com.zalvetec.notifications.SubscriptionPaymentNotification
import com.zalvetec.notifications.SupportLiveChatNotification
import com.zalvetec.notifications.TransactionChallengeNotification
import com.zalvetec.notifications.TwoWayVerificationTransactionNotification
import com.zalvetec.notifications.TxOfflineGbitSuggestionNotification
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import com.britenix.curve.notification.NotificationTokenManager
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.wallet.mappers.TransactionMapper
import org.koin.core.module.Module
import org.koin.dsl.module

object NotificationModule {
    val notificationModule: Module = module {

        // --- Factories (a new instance on every lookup) ---
        // RefreshTransactionsUseCaseImpl takes no dependencies, so both the scope and the
        // parameters are ignored.
        factory<RefreshTransactionsUseCase> { RefreshTransactionsUseCaseImpl() }
        // A factory with no dependencies, so each lookup returns a new
        // RefreshCurveCardInformationUseCaseImpl.
        factory<RefreshCurveCardInformationUseCase> { RefreshCurveCardInformationUseCaseImpl() }
        // A factory, so each handler build resolves a fresh CreditNotification, which that build
        // then shares across all three credit message types.
        factory<CreditNotification> { CreditNotification() }

        // --- Singletons ---
        // Built once from the scope's Context; later lookups reuse the same
        // NotificationTokenStorageImpl.
        single<NotificationTokenStorage> {
            // A single, built on first lookup from the Context definition, which must exist
            // elsewhere; later lookups return that same instance.
            NotificationTokenStorageImpl(get<Context>(Context::class, null, null))
        }
        // Same rule: one NotificationTokenManager per Koin container, built from the resolved
        // Context.
        single<NotificationTokenManager> {
            NotificationTokenManager(get<Context>(Context::class, null, null))
        }

        // CurveNotificationHandler - the context comes from the parameters, the handlers from the combined map
        factory<CurveNotificationHandler> { params ->
            val context = params.elementAt<Context>(0, Context::class)
            // The caller must supply the Context as parameter 0 (for example
            // parametersOf(context)); elementAt fails if it is missing or of another type. The
            // remaining dependencies here are resolved from the container, not from the
            // parameters.
            val notificationMap = buildNotificationMap(
                get<TransactionMapper>(TransactionMapper::class, null, null),
                get<CurveDatabase>(CurveDatabase::class, null, null),
                get<RefreshCurveCardInformationUseCase>(RefreshCurveCardInformationUseCase::class, null, null),
                get<CreditNotification>(CreditNotification::class, null, null),
                get<RefreshWalletFundingSourceBalanceUseCase>(RefreshWalletFundingSourceBalanceUseCase::class, null, null),
                get<IsFeatureFlagEnabledUseCase>(IsFeatureFlagEnabledUseCase::class, null, null)
            )
            // RefreshTransactionsUseCase is a factory, so each handler gets a new one;
            // ApplicationPreferences must be bound in another loaded module.
            CurveNotificationHandler(
                context,
                notificationMap,
                get<RefreshTransactionsUseCase>(RefreshTransactionsUseCase::class, null, null),
                get<ApplicationPreferences>(ApplicationPreferences::class, null, null)
            )
        }
    }

    /**
     * Maps all three credit types to one instance, so any state in that CreditNotification is
     * shared between them. In buildNotificationMap, Map + keeps the right-hand value for a
     * repeated key. The shown maps add 11 + 3 + 6 + 10 = 30 entries with no overlapping keys, so
     * their order only matters if a key is added to two of them.
     */
    fun buildCreditMessages(notification: CreditNotification) = mapOf(
        MessageType.GO_TO_CREDIT_PLAN_DETAILS to notification,
        MessageType.GO_TO_MY_CURVE_CREDIT to notification,
        MessageType.GO_TO_CURVE_FLEX to notification
    )

    /**
     * Maps every [MessageType] to the notification that handles it, for [CurveNotificationHandler].
     */
    internal fun buildNotificationMap(
        mapper: TransactionMapper,
        database: CurveDatabase,
        rcciuc: RefreshCurveCardInformationUseCase,
        notification: CreditNotification,
        rwfsbuc: RefreshWalletFundingSourceBalanceUseCase,
        iffeuc: IsFeatureFlagEnabledUseCase
    ) = mapOf(
        MessageType.CURVE_STATUS_CHANGED to CurveStatusChangedNotification(rcciuc),
        MessageType.NO_ACTION to NoActionNotification,
        MessageType.REWARDS_CASHBACK to NoActionNotification,
        MessageType.REWARDS_CREDITED to NoActionNotification,
        MessageType.FUNDING_SOURCES_ADDED to FundingSourcesAddedNotification,
        MessageType.OPEN_CURVE_CASH to OpenCurveCashNotification,
        MessageType.SUBSCRIPTION_PAYMENT_ERROR to SubscriptionPaymentNotification,
        MessageType.SUBSCRIPTION_LAPSED to SubscriptionPaymentNotification,
        MessageType.DRANEBEX_LIVE_CHAT to SupportLiveChatNotification,
        MessageType.CURVE_PAY_PROVISIONING to CurvePayProvisioningNotification,
        MessageType.TWO_WAY_VERIFICATION_TRANSACTION to TwoWayVerificationTransactionNotification
    ) + buildCreditMessages(notification) +
        buildTransactionMessages(mapper, database, rwfsbuc, iffeuc) +
        buildVerificationMessages()

    /**
     * Takes no arguments because every value is referenced without being constructed. The two
     * document-and-selfie outcomes share EddVerificationOutcomeNotification, and the eight
     * ID-verification and address-confirmation types all go to CddNotification.
     */
    fun buildVerificationMessages() = mapOf(
        MessageType.DOC_AND_SELFIE_PASSED to EddVerificationOutcomeNotification,
        MessageType.DOC_AND_SELFIE_FAILED to EddVerificationOutcomeNotification,
        // CDD
        MessageType.VERIFY_ID to CddNotification,
        MessageType.VERIFY_ID_FIRST_REMINDER to CddNotification,
        MessageType.VERIFY_ID_SECOND_REMINDER to CddNotification,
        MessageType.VERIFY_ID_BLOCKED to CddNotification,
        // Address confirmation
        MessageType.CONFIRM_ADDRESS to CddNotification,
        MessageType.CONFIRM_ADDRESS_FIRST_REMINDER to CddNotification,
        MessageType.CONFIRM_ADDRESS_SECOND_REMINDER to CddNotification,
        MessageType.CONFIRM_ADDRESS_BLOCKED to CddNotification
    )

    /**
     * The getter returns the same notificationModule instance each time; it never builds a new
     * module.
     */
    val moduleDefinition: Module
        get() = notificationModule

    /**
     * Only the three transaction types that need the mapper, database, balance refresh and
     * feature-flag use cases get constructed handlers. The other three entries reuse values that
     * are not constructed here.
     */
    internal fun buildTransactionMessages(
        mapper: TransactionMapper,
        database: CurveDatabase,
        rwfsbuc: RefreshWalletFundingSourceBalanceUseCase,
        iffeuc: IsFeatureFlagEnabledUseCase
    ): Map<MessageType, CurveNotification> {
        // Each transaction message type gets its own handler instance
        fun createTransactionHandler(): TransactionNotification {
            // Captures the four outer parameters, and each call builds a separate instance, so
            // TX_SUCCESS, TX_REFUNDED and DECLINED never share handler state.
            return TransactionNotification(mapper, database, rwfsbuc, iffeuc)
        }

        // Holds six entries, three of which are new TransactionNotification objects created each
        // time this function runs.
        return mapOf(
            MessageType.TX_OFFLINE_GBIT_SUGGESTION to TxOfflineGbitSuggestionNotification,
            MessageType.TX_SUCCESS to createTransactionHandler(),
            MessageType.TX_REFUNDED to createTransactionHandler(),
            MessageType.DECLINED to createTransactionHandler(),
            MessageType.FRONTED_DECLINED to FrontedDeclinedNotification,
            MessageType.TX_CHALLENGE to TransactionChallengeNotification
        )
    }
}
