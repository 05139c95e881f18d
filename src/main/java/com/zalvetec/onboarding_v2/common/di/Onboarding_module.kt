/*
 * Builds the Koin dependency graph for the onboarding flow and joins it with the feature modules
 * into one list. The private common module binds the activity view model, the fragment manager, a
 * per-journey fragment manager config, the promocode chain, a mobile number cleaner and a tracking
 * use case. The fragment manager factory takes a journey, an activity and a toolbar listener as
 * parameters and passes the journey and listener on when it resolves one of its dependencies. That
 * dependency is picked per journey. The promocode chain goes from use case to repository to a REST
 * service built from the graph's Retrofit instance.
 */
package com.zalvetec.onboarding_v2.common.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

import com.zalvetec.modularonboarding.aisp.common.di.AispDependencyInjectionModules
import com.zalvetec.modularonboarding.aisp.config.AispConfig
import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.common.ui.OnboardingContainerViewModel
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.modularonboarding.credit.common.CreditDependencyInjectionModules
import com.zalvetec.modularonboarding.credit.config.CreditIBLConfig
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.datasource.remote.service.PromocodeRestService
import com.zalvetec.onboarding_data.common.di.CommonOnboardingModule
import com.zalvetec.onboarding_data.common.repository.PromocodeRepository
import com.zalvetec.onboarding_data.common.repository.PromocodeRepositoryImpl
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivity
import com.zalvetec.onboarding_v2.activity.ui.OnboardingActivityViewModel
import com.zalvetec.onboarding_v2.activity.use_case.SendPromocodeUseCase
import com.zalvetec.onboarding_v2.add_funding_source_intro_v9.di.add_funding_source_intro_onboarding_module
import com.zalvetec.onboarding_v2.common.AddFundingCardConfig
import com.zalvetec.onboarding_v2.common.BasicAccountCreationConfig
import com.zalvetec.onboarding_v2.common.CDDDocAndSelfieConfig
import com.zalvetec.onboarding_v2.common.DefaultConfig
import com.zalvetec.onboarding_v2.common.DocAndSelfieConfig
import com.zalvetec.onboarding_v2.common.OnboardingActionMapper
import com.zalvetec.onboarding_v2.common.OnboardingFragmentManager
import com.zalvetec.onboarding_v2.common.UsAddFundingCardConfig
import com.zalvetec.onboarding_v2.common.UsCreditMakePaymentConfig
import com.zalvetec.onboarding_v2.common.VerifyFundingCardConfig
import com.zalvetec.onboarding_v2.common.tracking.TrackOnboardingEventUseCase
import com.zalvetec.onboarding_v2.common.utils.MobileNumberCleaner
import com.zalvetec.onboarding_v2.common.utils.MobileNumberCleanerNoop
import com.zalvetec.onboarding_v2.plan_summary_v2.di.plan_summary_onboarding_module
import com.zalvetec.onboarding_v2.product_selector_v2.di.product_selector_onboarding_module
import com.zalvetec.onboarding_v2.product_selector_v2_complete.di.product_selector_onboarding_complete_module
import com.zalvetec.onboarding_v2.product_selector_v2_intro.di.product_selector_onboarding_intro_module
import com.zalvetec.tracking.clients.di.onboarding_tracking_module

import androidx.fragment.app.FragmentActivity

import retrofit2.Retrofit

private val onboarding_common_module = module {
    // Each resolution builds a new mapper, because factory bindings keep no instance.
    factory<OnboardingActionMapper> {
        OnboardingActionMapper()
    }

    // The third constructor argument is resolved with journey and listener as parameters, which
    // matches the two parameters the FragmentManagerConfig factory below destructures; the manager
    // uses the supportFragmentManager of the same activity it is given.
    factory {
        (journey: Journey, activity: FragmentActivity, listener: OnboardingToolbarListener) ->
        OnboardingFragmentManager(
            activity.supportFragmentManager,
            activity,
            get { parametersOf(journey, listener) },
            get(),
            get(),
        )
    }

    // Selects the fragment manager behaviour for the given journey
    factory<FragmentManagerConfig> { (journey: Journey, listener: OnboardingToolbarListener) ->
        when (journey) {
            // ONBOARDING and KISS both get a BasicAccountCreationConfig built from the same
            // listener.
            Journey.ONBOARDING -> BasicAccountCreationConfig(listener)
            // IBL and FAAFS share CreditIBLConfig, and the journey is passed in so that one config
            // type can serve both.
            Journey.IBL -> CreditIBLConfig(journey, get())
            Journey.FAAFS -> CreditIBLConfig(journey, get())
            Journey.ADD_FUNDING_CARD -> AddFundingCardConfig()
            // For VERIFY_FUNDING_CARD, back press counts as handled only when
            // onboardingState.previous is empty.
            Journey.VERIFY_FUNDING_CARD -> VerifyFundingCardConfig()
            // The US verify and add card journeys both map to UsAddFundingCardConfig, not to
            // VerifyFundingCardConfig.
            Journey.US_VERIFY_FUNDING_CARD,
            Journey.US_ADD_FUNDING_CARD,
            -> UsAddFundingCardConfig()
            // Three doc and selfie journeys share one config, while CDD_DOC_AND_SELFIE has its own
            // type.
            Journey.DOC_AND_SELFIE,
            Journey.US_DOC_AND_SELFIE,
            Journey.LIMITS_DOC_AND_SELFIE,
            -> DocAndSelfieConfig(onboardingToolbarListener = listener)
            Journey.CDD_DOC_AND_SELFIE -> CDDDocAndSelfieConfig(listener)
            Journey.KISS -> BasicAccountCreationConfig(listener)
            Journey.US_CREDIT_PAYMENTS -> UsCreditMakePaymentConfig(onboardingToolbarListener = listener)
            // Any journey not listed here, and not in the grouped cases, falls through to
            // DefaultConfig, which takes no listener.
            Journey.AISP -> AispConfig(journey, get())
            else -> DefaultConfig()
        }
    }

    // The journey must be supplied as a parameter at injection time, and the other three
    // constructor arguments come from the graph.
    viewModel {
        (journey: Journey) ->
        OnboardingActivityViewModel(
            get(),
            get(),
            get(),
            journey,
        )
    }

    viewModel { OnboardingContainerViewModel() }

    // The use case takes a PromocodeRepository, which resolves through the two bindings below down
    // to the Retrofit service.
    factory { SendPromocodeUseCase(get()) }
    factory<PromocodeRepository> {
        PromocodeRepositoryImpl(get())
    }
    // Needs a Retrofit binding somewhere in the graph, and Koin throws when it resolves this
    // binding without one.
    factory<PromocodeRestService> {
        get<Retrofit>().create(PromocodeRestService::class.java)
    }

    // Binds the no-op cleaner as the MobileNumberCleaner implementation.
    factory<MobileNumberCleaner> {
        MobileNumberCleanerNoop()
    }
    factory { TrackOnboardingEventUseCase(get()) }
}

/**
 * Stores OnboardingActivity's class name as a string under the ACTIVITY_NAME qualifier, so code
 * holding only that qualifier can get the class name without a compile-time reference to the
 * activity.
 */
val onboarding_navigation_module = module {
    val name = qualifier(OnboardingActivityContract.ACTIVITY_NAME)
    single(qualifier = name) { OnboardingActivity::class.java.name }
}

/**
 * Koin's plus operator on Module and List<Module> flattens all of these into one list, which
 * includes onboarding_us_modules and the private common module.
 */
val onboarding_module: List<Module> = (
    CommonOnboardingModule.module +
        onboarding_common_module +
        onboarding_tracking_module +
        onboarding_bac_modules +
        onboarding_us_modules +
        AispDependencyInjectionModules.modules +
        CreditDependencyInjectionModules.modules +
        product_selector_onboarding_intro_module +
        product_selector_onboarding_module +
        plan_summary_onboarding_module +
        product_selector_onboarding_complete_module +
        add_funding_source_intro_onboarding_module
    )
