package app.di

import an0.b_2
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
import rm0.d_2
import sm0.e_2
import um0.a_2
import xm0.c_2

object NotificationModule {
    val notificationModule: a_2 = b_2.c(false, { module: a_2 ->
        val scopeRegistry = c_2.e

        // --- Factories (a new instance on every lookup) ---
        run {
            val scopeQualifier = scopeRegistry.a()
            // RefreshTransactionsUseCaseImpl takes no dependencies, so both the scope and the
            // parameters are ignored.
            val definition = rm0.a_2<RefreshTransactionsUseCase>(
                scopeQualifier, RefreshTransactionsUseCase::class, null,
                { _: ym0.a_2, _: vm0.a_2 -> RefreshTransactionsUseCaseImpl() },
                d_2.Factory, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeQualifier)
            val factory = sm0.a_2(definition)
            a_2.h(module, key, factory, false, 4, null)
        }
        run {
            val scopeQualifier = scopeRegistry.a()
            // Like the use case above, this implementation is built without dependencies on each
            // lookup.
            val definition = rm0.a_2<RefreshCurveCardInformationUseCase>(
                scopeQualifier, RefreshCurveCardInformationUseCase::class, null,
                { _: ym0.a_2, _: vm0.a_2 -> RefreshCurveCardInformationUseCaseImpl() },
                d_2.Factory, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeQualifier)
            val factory = sm0.a_2(definition)
            a_2.h(module, key, factory, false, 4, null)
        }
        run {
            val scopeQualifier = scopeRegistry.a()
            // A fresh CreditNotification on each lookup. Within one built map, the three credit
            // message types still share the single instance passed to buildCreditMessages.
            val definition = rm0.a_2<CreditNotification>(
                scopeQualifier, CreditNotification::class, null,
                { _: ym0.a_2, _: vm0.a_2 -> CreditNotification() },
                d_2.Factory, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeQualifier)
            val factory = sm0.a_2(definition)
            a_2.h(module, key, factory, false, 4, null)
        }

        // --- Singletons ---
        run {
            val scopeQualifier = scopeRegistry.a()
            // Built once from the scope's Context; later lookups reuse the same
            // NotificationTokenStorageImpl.
            val definition = rm0.a_2<NotificationTokenStorage>(
                scopeQualifier, NotificationTokenStorage::class, null,
                { scope: ym0.a_2, _: vm0.a_2 ->
                    NotificationTokenStorageImpl(scope.g<Context>(Context::class, null, null))
                },
                d_2.Singleton, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeRegistry.a())
            val factory = e_2(definition)
            a_2.h(module, key, factory, false, 4, null)
            // Singletons of a module created at start are also registered for eager creation
            if (module.a()) {
                module.b().add(factory)
            }
        }
        run {
            val scopeQualifier = scopeRegistry.a()
            // NotificationTokenManager gets its own Context from the scope and is not wired to
            // NotificationTokenStorage here.
            val definition = rm0.a_2<NotificationTokenManager>(
                scopeQualifier, NotificationTokenManager::class, null,
                { scope: ym0.a_2, _: vm0.a_2 ->
                    NotificationTokenManager(scope.g<Context>(Context::class, null, null))
                },
                d_2.Singleton, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeRegistry.a())
            val factory = e_2(definition)
            a_2.h(module, key, factory, false, 4, null)
            if (module.a()) {
                module.b().add(factory)
            }
        }

        // CurveNotificationHandler - the context comes from the parameters, the handlers from the combined map
        run {
            val scopeQualifier = scopeRegistry.a()
            val definition = rm0.a_2<CurveNotificationHandler>(
                scopeQualifier, CurveNotificationHandler::class, null,
                { scope: ym0.a_2, params: vm0.a_2 ->
                    val context = params.b<Context>(0, Context::class)
                    // The map is built inside the factory, so every lookup of
                    // CurveNotificationHandler also creates new CurveStatusChangedNotification and
                    // TransactionNotification instances.
                    val notificationMap = buildNotificationMap(
                        scope.g<TransactionMapper>(TransactionMapper::class, null, null),
                        scope.g<CurveDatabase>(CurveDatabase::class, null, null),
                        scope.g<RefreshCurveCardInformationUseCase>(RefreshCurveCardInformationUseCase::class, null, null),
                        scope.g<CreditNotification>(CreditNotification::class, null, null),
                        scope.g<RefreshWalletFundingSourceBalanceUseCase>(RefreshWalletFundingSourceBalanceUseCase::class, null, null),
                        scope.g<IsFeatureFlagEnabledUseCase>(IsFeatureFlagEnabledUseCase::class, null, null)
                    )
                    // RefreshTransactionsUseCase is a factory, so each handler receives its own
                    // instance rather than one shared with other callers.
                    CurveNotificationHandler(
                        context,
                        notificationMap,
                        scope.g<RefreshTransactionsUseCase>(RefreshTransactionsUseCase::class, null, null),
                        scope.g<ApplicationPreferences>(ApplicationPreferences::class, null, null)
                    )
                },
                d_2.Factory, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeQualifier)
            val factory = sm0.a_2(definition)
            a_2.h(module, key, factory, false, 4, null)
        }
    }, 1, null)

    /**
     * Kotlin's map plus keeps the right-hand value on a duplicate key. A type listed here, or in
     * the transaction or verification maps, would therefore replace its entry in the first map of
     * buildNotificationMap. For example, adding NO_ACTION here would route it to
     * CreditNotification instead of NoActionNotification.
     */
    fun buildCreditMessages(notification: CreditNotification) = mapOf(
        MessageType.GO_TO_CREDIT_PLAN_DETAILS to notification,
        MessageType.GO_TO_MY_CURVE_CREDIT to notification,
        MessageType.GO_TO_CURVE_FLEX to notification
    )

    /**
     * Maps every [MessageType] to the notification that handles it, for [CurveNotificationHandler].
     */
    fun buildNotificationMap(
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
     * Both EDD outcomes share one handler. Every CDD and address-confirmation stage, reminders and
     * blocked states included, goes to CddNotification.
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
     * Returns the same module object as notificationModule on every read; no second module is
     * built.
     */
    val moduleDefinition: a_2
        get() = notificationModule

    fun buildTransactionMessages(
        mapper: TransactionMapper,
        database: CurveDatabase,
        rwfsbuc: RefreshWalletFundingSourceBalanceUseCase,
        iffeuc: IsFeatureFlagEnabledUseCase
    ): Map<MessageType, Any> {
        // Each transaction message type gets its own handler instance
        fun createTransactionHandler(): TransactionNotification {
            // Each call builds a new instance over the same four dependencies, so the three
            // transaction handlers share mapper, database and use cases.
            return TransactionNotification(mapper, database, rwfsbuc, iffeuc)
        }

        // TX_SUCCESS, TX_REFUNDED and DECLINED each get a distinct TransactionNotification. The
        // other values are referenced without construction, so they are shared.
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
