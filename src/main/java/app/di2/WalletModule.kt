/*
 * Declares a Koin module that binds wallet, card, transaction, subscription, onboarding, country,
 * insights and funding-source abstractions to concrete classes. Every definition is a factory, so
 * each injection runs its block again and builds a new object. Each get() is resolved by Koin from
 * the declared type of the constructor parameter it fills, at the moment that block runs. A
 * definition with a type in angle brackets can only be found under that type, while an untyped one
 * is found under the class it builds. The module works only when loaded into a Koin start that
 * also supplies the services, database, mappers, clock and Android context these constructors ask
 * for.
 */
package app.di2

import app.contract.CountryRepositoryImpl
import app.contract.ValueProvider

import spending.CardSpendRepository
import spending.InsightsDataSource

import app.result.ResultSource
import app.result.ResultSourceImpl

import com.zalvetec.fundingSource.api.usecase.GetCardIssuerUseCase
import com.zalvetec.fundingSource.api.usecase.GetFundingSourceDefaultImageUseCase
import com.zalvetec.fundingSource.api.usecase.GetFundingSourceGenericImagesUseCase
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceUseCase
import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCash
import com.zalvetec.transactions.api.usecase.GetFundingSourceTransactionCountUseCase
import com.zalvetec.transactions.api.usecase.GetHasTransactionsUseCase
import com.zalvetec.transactions.api.usecase.GetRecentFundingSourceTransactionsUseCase
import com.zalvetec.wallet.api.usecase.ChangeCardDetailUseCase
import com.zalvetec.wallet.api.usecase.GetCurrencyUseCase
import com.zalvetec.wallet.api.usecase.GetCurveCashCurrencyUseCase
import com.zalvetec.wallet.api.usecase.GetFundingSourceMonthlySpendUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import com.zalvetec.wallet.api.usecase.SetFundingSourceAsDefaultUseCase
import com.zalvetec.wallet.api.usecase.ToggleCurveCashCurrencyUseCase
import com.britenix.curve.v2.fundingSource.usecases.GenerateTokenForCard
import com.britenix.curve.v2.fundingSource.usecases.GetCardIssuerUseCaseImpl
import com.britenix.curve.v2.fundingSource.usecases.GetFundingSourceDefaultImageUseCaseImpl
import com.britenix.curve.v2.fundingSource.usecases.GetFundingSourceGenericImagesUseCaseImpl
import com.britenix.curve.v2.fundingSource.usecases.RemoveFundingSourceUseCaseImpl
import com.britenix.curve.v2.fundingSource.usecases.UpdateAutoUseCurveCashImpl
import com.britenix.curve.v2.repositories.CardsRepository
import com.britenix.curve.v2.repositories.CardsUseCase
import com.britenix.curve.v2.repositories.OnBoardingRepository
import com.britenix.curve.v2.repositories.OnBoardingUseCase
import com.britenix.curve.v2.verifysub.repositories.SubscriptionRepository
import com.britenix.curve.v2.verifysub.repositories.SubscriptionUseCase
import com.britenix.curve.v2.wallet.repositories.TransactionRepository
import com.britenix.curve.v2.wallet.repositories.TransactionUseCase
import com.britenix.curve.v2.wallet.repositories.WalletRepository
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.usecases.ChangeCardDetail
import com.britenix.curve.v2.wallet.usecases.GetCurrencyUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetCurveCashCurrencyUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetFeatureUserMarketUseCase
import com.britenix.curve.v2.wallet.usecases.GetFundingSourceMonthlySpendUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetFundingSourceTransactionCountUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetFundingSourceTypesFeatureUseCase
import com.britenix.curve.v2.wallet.usecases.GetHasTransactionsUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetMonthlySpendByCardId
import com.britenix.curve.v2.wallet.usecases.GetRecentFundingSourceTransactionsUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetTransactionsByCardId
import com.britenix.curve.v2.wallet.usecases.GetWalletFundingSourceUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.GetWalletFundingSourcesUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.RefreshUserFeaturesUseCase
import com.britenix.curve.v2.wallet.usecases.SetFundingSourceAsDefaultUseCaseImpl
import com.britenix.curve.v2.wallet.usecases.ToggleCurveCashCurrencyUseCaseImpl

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Holding the definitions in an object's val means the module is built once, on first access to
 * WalletModule. The factory blocks inside it still run again on every injection.
 */
object WalletModule {
    val module = module {
        // The single positional get() is typed by CardsRepository's first constructor parameter.
        factory<CardsUseCase> {
            CardsRepository(get())
        }
        factory<SubscriptionUseCase> {
            SubscriptionRepository(service = get())
        }
        // All ten dependencies are resolved again on each injection. Every WalletUseCase consumer
        // gets its own WalletRepository, so state kept inside one is not seen by another.
        factory<WalletUseCase> {
            WalletRepository(
                walletService = get(),
                walletFundingSourceService = get(),
                curveDb = get(),
                walletMapper = get(),
                remoteWalletItemMapper = get(),
                appProperties = get(),
                curveModel = get(),
                graphql = get(),
                isFeatureFlagEnabled = get(),
                applicationPreferences = get()
            )
        }
        // Consumers receive TransactionRepository only through the TransactionUseCase type. A
        // request for TransactionRepository itself does not match this definition.
        factory<TransactionUseCase> {
            TransactionRepository(
                curveDb = get()
            )
        }
        factory<RemoveFundingSourceUseCase> {
            RemoveFundingSourceUseCaseImpl(
                repository = get()
            )
        }
        factory<GenerateTokenForCard> {
            GenerateTokenForCard(
                repository = get()
            )
        }
        // ChangeCardDetail is registered twice: here under its own class and below under
        // ChangeCardDetailUseCase. Each binding builds a separate instance, so a change to its
        // constructor has to be made in both blocks.
        factory<ChangeCardDetail> {
            ChangeCardDetail(paytechFundingSourceRepository = get())
        }
        factory<ChangeCardDetailUseCase> {
            ChangeCardDetail(paytechFundingSourceRepository = get())
        }
        factory<OnBoardingUseCase> {
            OnBoardingRepository(
                service = get(),
                activeSubscriptionService = get()
            )
        }
        // CountryRepositoryImpl is reachable only as ValueProvider. Injecting the Impl class
        // directly would find no definition here.
        factory<ValueProvider> {
            CountryRepositoryImpl(
                service = get(),
                curveDb = get(),
                countryMapper = get()
            )
        }

        // dataSource is resolved by its parameter type when this block runs. Any type that fills
        // it must therefore be resolvable in the same Koin graph.
        factory<ResultSource> {
            ResultSourceImpl(
                dataSource = get(),
                appProperties = get()
            )
        }

        factory<InsightsDataSource> {
            CardSpendRepository(
                curveDb = get(),
                model = get(),
                appProperties = get(),
                curveCashLocalisationStatusProvider = get()
            )
        }
        // Without a type argument this is bound to GetMonthlySpendByCardId itself. That is the
        // type GetTransactionsByCardId below asks for.
        factory {
            GetMonthlySpendByCardId(
                transactionUseCase = get()
            )
        }
        // One injection builds a chain of objects. It creates a TransactionUseCase for this class,
        // a second one inside the nested GetMonthlySpendByCardId, and a new WalletUseCase. That
        // makes two separate TransactionRepository instances per GetTransactionsByCardId.
        factory {
            GetTransactionsByCardId(
                transactionUseCase = get(),
                walletUseCase = get(),
                getMonthlySpendByCardId = get(),
                curveModel = get()
            )
        }

        // This shares the paytechFundingSourceRepository parameter name with the ChangeCardDetail
        // blocks. Each block still resolves its own fresh or shared instance according to how that
        // type is defined elsewhere.
        factory<UpdateAutoUseCurveCash> {
            UpdateAutoUseCurveCashImpl(
                paytechFundingSourceRepository = get()
            )
        }

        // These three feature use cases are bound under their concrete classes. Each takes repo
        // resolved by its parameter type, so all three depend on that type having a definition.
        factory {
            GetFeatureUserMarketUseCase(
                repo = get()
            )
        }

        factory {
            GetFundingSourceTypesFeatureUseCase(
                repo = get()
            )
        }

        factory {
            RefreshUserFeaturesUseCase(
                repo = get()
            )
        }

        factory<GetWalletFundingSourceUseCase> {
            GetWalletFundingSourceUseCaseImpl(
                repository = get(),
                walletFundingSourceMapper = get()
            )
        }
        // These three take no constructor arguments, so resolving them needs nothing else from the
        // graph.
        factory<GetCardIssuerUseCase> {
            GetCardIssuerUseCaseImpl()
        }
        factory<GetFundingSourceGenericImagesUseCase> {
            GetFundingSourceGenericImagesUseCaseImpl()
        }
        factory<GetFundingSourceDefaultImageUseCase> {
            GetFundingSourceDefaultImageUseCaseImpl()
        }
        // The clock is injected rather than read inside the class. That lets the time source be
        // replaced through the Koin graph.
        factory<GetWalletFundingSourcesUseCase> {
            GetWalletFundingSourcesUseCaseImpl(
                curveCashLocalisationStatusProvider = get(),
                walletUseCase = get(),
                walletFundingSourceMapper = get(),
                clock = get()
            )
        }

        // This use case and the transaction-count one below each receive curveDb directly rather
        // than going through TransactionUseCase.
        factory<GetHasTransactionsUseCase> {
            GetHasTransactionsUseCaseImpl(
                curveDb = get()
            )
        }

        factory<SetFundingSourceAsDefaultUseCase> {
            SetFundingSourceAsDefaultUseCaseImpl(
                walletFundingSourceService = get()
            )
        }

        factory<GetFundingSourceTransactionCountUseCase> {
            GetFundingSourceTransactionCountUseCaseImpl(
                curveDb = get()
            )
        }

        factory<GetRecentFundingSourceTransactionsUseCase> {
            GetRecentFundingSourceTransactionsUseCaseImpl(
                curveDb = get(),
                newTransactionMapper = get(),
                getCurveCashCurrency = get(),
                curveCashLocalisationStatusProvider = get()
            )
        }

        // androidContext() gives back the Context passed when Koin was started. It throws if no
        // Android context was registered, so this binding fails at injection time in that case.
        factory<GetCurrencyUseCase> {
            GetCurrencyUseCaseImpl(context = androidContext())
        }

        // Four dependencies are resolved on each injection, including a new WalletUseCase. That in
        // turn builds a new WalletRepository with its ten dependencies.
        factory<GetCurveCashCurrencyUseCase> {
            GetCurveCashCurrencyUseCaseImpl(
                curveCashLocalisationStatusProvider = get(),
                getCurveCashAmount = get(),
                walletUseCase = get(),
                getCurrency = get()
            )
        }

        // ToggleCurveCashCurrencyUseCaseImpl gets its own WalletUseCase instance. Effects on the
        // wallet are seen by other consumers only through whatever that repository persists.
        factory<ToggleCurveCashCurrencyUseCase> {
            ToggleCurveCashCurrencyUseCaseImpl(
                walletUseCase = get()
            )
        }

        // This block takes curveDb and a currency dependency, each resolved by its parameter type
        // when the use case is injected.
        factory<GetFundingSourceMonthlySpendUseCase> {
            GetFundingSourceMonthlySpendUseCaseImpl(
                curveDb = get(),
                getCurrencyUseCase = get()
            )
        }
    }
}
