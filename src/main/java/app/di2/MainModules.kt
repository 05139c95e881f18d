/*
 * Declares a Koin module with two view-model definitions and three factory definitions, each
 * pointing at a private builder that pulls constructor arguments from the scope by type.
 * MyMoneyViewModel needs the OpenBankingChecker defined by this same module, so the two are wired
 * together here. Factory bindings create a new instance on every lookup.
 */
package app.di2

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository
import com.britenix.curve.main.DeeplinkViewModel
import com.britenix.curve.main.mymoney.MyMoneyViewModel
import banking.status.OpenBankingChecker
import app.wallet.carousel.CreditProductProfileUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.threeten.bp.LocalDate

val MainModules: Module = module {
    viewModel(
        definition = ::createMainViewModel
    )

    viewModel(
        definition = ::createMyMoneyViewModel
    )

    // Because this is a factory rather than a single, every injection gets its own
    // CreditProductProfileUseCase.
    factory(
        definition = ::createCreditProductProfileUseCase
    )

    factory(
        definition = ::createUserFeaturesInteractor
    )

    // Any unqualified LocalDate request resolves to this binding, so a consumer asking for
    // LocalDate receives the current date in the device's default time zone.
    factory(
        definition = ::createDefaultProfile
    )

}

/**
 * Supplies the OpenBankingChecker that createMyMoneyViewModel resolves below.
 */
private fun createUserFeaturesInteractor(
    scope: Scope,
    params: ParametersHolder
): OpenBankingChecker {
    return OpenBankingChecker(
        scope.get(UserFeaturesRepository::class, null, null)
    )
}

private fun createMainViewModel(
    scope: Scope,
    params: ParametersHolder
): DeeplinkViewModel {
    // The five dependencies are passed positionally, so their order must match DeeplinkViewModel's
    // constructor.
    return DeeplinkViewModel(
        scope.get(GetFlexStateUseCase::class, null, null),
        scope.get(TrackCurveEventUseCase::class, null, null),
        scope.get(SessionProperties::class, null, null),
        scope.get(IsFeatureFlagEnabledUseCase::class, null, null),
        scope.get(GetUserMarketUseCase::class, null, null)
    )
}

private fun createMyMoneyViewModel(
    scope: Scope,
    params: ParametersHolder
): MyMoneyViewModel {
    // The OpenBankingChecker comes from the factory above, so each MyMoneyViewModel gets its own
    // checker instance.
    return MyMoneyViewModel(
        scope.get(OpenBankingChecker::class, null, null),
        scope.get(TrackCurveEventUseCase::class, null, null)
    )
}

private fun createCreditProductProfileUseCase(
    scope: Scope,
    params: ParametersHolder
): CreditProductProfileUseCase {
    return CreditProductProfileUseCase(
        scope.get(CreditProductProfileRepository::class, null, null)
    )
}

/**
 * Each lookup calls LocalDate.now() again.
 */
private fun createDefaultProfile(
    scope: Scope,
    params: ParametersHolder
): LocalDate {
    return LocalDate.now()
}
