package app.di2

import com.britenix.curve.v2.wallet.viewmodels.WalletViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object WalletViewModelModule {
    val walletViewModelModule = module {
        // The viewModel definition ties the instance to its owner's ViewModelStore, so it survives
        // configuration changes.
        viewModel {
            // The main-thread scheduler is passed directly instead of through get(), so tests
            // building this module cannot swap it.
            WalletViewModel(
                walletUseCase = get(),
                transactionUseCase = get(),
                userSessionStore = get(),
                mainScheduler = AndroidSchedulers.mainThread(),
                getTransactionsByCardId = get(),
                getAutoUseCurveCash = get(),
                trackCurveEvent = get(),
                callbackManager = get(),
                getFlexStatisUseCase = get(),
                getCurveCashAmount = get(),
                getUserMarketUseCase = get(),
                curveCashLocalisationStatusProvider = get(),
                dateTimeParser = get(),
                dateTimeFormatter = get(),
                getReferralJourneyUseCase = get(),
                trackCurveEventUseCase = get(),
                getAispConnectionUseCase = get(),
                lastTimeFetchedHelper = get(),
                infoBannersUseCase = get(),
                isFeatureFlagEnabledUseCase = get(),
                getFundingSourceTypesFeatureUseCase = get(),
                walletFundingSourceMapper = get(),
                applicationPreferences = get(),
            )
        }
    }
}
