/*
 * Declares the Koin module that builds WalletViewModel and wires its use cases, trackers,
 * formatters and helpers from the dependency graph. The viewModel definition binds the instance to
 * the Android ViewModel lifecycle, so it survives configuration changes and is not rebuilt each
 * time the screen is recreated.
 */
package app.di2

import com.britenix.curve.v2.wallet.viewmodels.WalletViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object WalletViewModelModule {
    val walletViewModelModule = module {
        viewModel {
            // Every argument except observerThread is resolved by type through get().
            // observerThread is fixed to the Android main-thread scheduler, so the Rx results the
            // ViewModel observes arrive on the thread where UI updates are allowed.
            WalletViewModel(
                walletUseCase = get(),
                transactionUseCase = get(),
                curveModel = get(),
                observerThread = AndroidSchedulers.mainThread(),
                getTransactionsByCardId = get(),
                getAutoUseCurveCash = get(),
                curvePayTracker = get(),
                callbackManager = get(),
                getFlexStateUseCase = get(),
                getCurveCashAmount = get(),
                getUserMarketUseCase = get(),
                curveCashLocalisationStatusProvider = get(),
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                getReferralJourneyUseCase = get(),
                trackEvent = get(),
                getAispConnectionsUseCase = get(),
                lastTimeFetchedHelper = get(),
                infoBannersUseCase = get(),
                isFeatureFlagEnabled = get(),
                getFundingSourceTypesFeatureUseCase = get(),
                walletFundingSourceMapper = get(),
                applicationPreferences = get(),
            )
        }
    }
}
