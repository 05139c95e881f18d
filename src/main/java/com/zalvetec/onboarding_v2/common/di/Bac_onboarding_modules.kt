/*
 * Registers the onboarding screens' view models, use cases, repositories and remote data sources
 * as Koin definitions, and joins these modules with feature modules from other packages into
 * onboarding_bac_modules. Each private module groups one feature. Its viewModel definition takes
 * the Journey, the OnboardingStep subtype or the activity Params from the parameters given when
 * the view model is requested. Its factories build the chain from use case to repository to data
 * source, and the data sources are Retrofit proxies. Each bare get() is resolved by the type of
 * the constructor parameter it fills. Most definitions are factories, so each injection gets a new
 * object; the few single definitions are shared for the container's lifetime.
 */
package com.zalvetec.onboarding_v2.common.di

import com.zalvetec.core.config.dsl.WebResources
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.tracker.trackeradapter.SnowPlowClientProvider
import com.zalvetec.core.tracker.trackeradapter.SnowPlowTracker
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddFundingCardGraphQLDataSource
import com.zalvetec.onboarding_data.add_funding_card.datasource.AddFundingCardRestDataSource
import com.zalvetec.onboarding_data.add_funding_card.repository.AddCardToWalletErrorMapper
import com.zalvetec.onboarding_data.add_funding_card.repository.AddFundingCardRepository
import com.zalvetec.onboarding_data.add_funding_card.repository.BinInfoResponseMapper
import com.zalvetec.onboarding_data.add_funding_card.repository.CardValidationMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.user_data_country_selection.CountryDataSource
import com.zalvetec.onboarding_data.user_data_country_selection.CountryRepository
import com.zalvetec.onboarding_data.user_data_country_selection.CountryRepositoryImpl
import com.zalvetec.onboarding_data.user_data_home_address.AddressRepository
import com.zalvetec.onboarding_data.user_data_home_address.AddressRestDataSource
import com.zalvetec.onboarding_data.user_data_home_address.AddressWebService
import com.zalvetec.onboarding_data.user_data_manual_address.ManualAddressRepository
import com.zalvetec.onboarding_data.user_data_manual_address.ManualAddressRestDataSource
import com.zalvetec.onboarding_data.user_data_manual_address.ManualAddressWebService
import com.zalvetec.onboarding_data.verify_funding_source.datasource.GetThreeDsPageService
import com.zalvetec.onboarding_data.verify_funding_source.repository.GetThreeDsPageRepository
import com.zalvetec.onboarding_v2.accountcreated.di.account_created_presentation_module
import com.zalvetec.onboarding_v2.add_funding_source.ui.AddFundingSourceViewModel
import com.zalvetec.onboarding_v2.add_funding_source.use_case.AddCardToWallet
import com.zalvetec.onboarding_v2.add_funding_source.use_case.AddressFormatter
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CardValidationToAddFundingSourceEventMapper
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CountryNameProvider
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CurrentYearMonthProvider
import com.zalvetec.onboarding_v2.add_funding_source.use_case.CvcValidator
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ExpiryValidator
import com.zalvetec.onboarding_v2.add_funding_source.use_case.FullNameValidator
import com.zalvetec.onboarding_v2.add_funding_source.use_case.FundingSourceFieldErrorGenerator
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GenerateTestCardDetailsUseCase
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GetFundingCardUserDetails
import com.zalvetec.onboarding_v2.add_funding_source.use_case.GetScannedCardDetails
import com.zalvetec.onboarding_v2.add_funding_source.use_case.PanValidator
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ValidateCardBackendUseCase
import com.zalvetec.onboarding_v2.add_funding_source.use_case.ValidateCardUseCase
import com.zalvetec.onboarding_v2.add_funding_source_education.di.onboarding_add_funding_source_intro_module
import com.zalvetec.onboarding_v2.cardSelectorIntro.di.card_selector_intro_modules
import com.zalvetec.onboarding_v2.curve_card_selection.di.curve_card_selection_module
import com.zalvetec.onboarding_v2.curve_pay_intro.di.CurvePayIntroModule
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.di.doc_and_selfie_in_progress_modules
import com.zalvetec.onboarding_v2.doc_and_selfie_success.di.onboarding_doc_and_selfie_success_modules
import com.zalvetec.onboarding_v2.docandselfie.di.doc_and_selfie_modules
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeTracker
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeTrackerSnowplow
import com.zalvetec.onboarding_v2.employment_type.ui.EmploymentTypeViewModel
import com.zalvetec.onboarding_v2.fastKyc.di.FastKYCModule
import com.zalvetec.onboarding_v2.kyb.data.KYBRepository
import com.zalvetec.onboarding_v2.kyb.data.KYBRestDataSource
import com.zalvetec.onboarding_v2.kyb.ui.KYBViewModel
import com.zalvetec.onboarding_v2.kyb.use_case.UpdateCompanyInfo
import com.zalvetec.onboarding_v2.kyb_failed.KYBFailedTracker
import com.zalvetec.onboarding_v2.kyb_failed.KYBFailedTrackerSnowplow
import com.zalvetec.onboarding_v2.kyb_failed.KYBFailedViewModel
import com.zalvetec.onboarding_v2.kyb_failed.use_case.ContinueAsCustomer
import com.zalvetec.onboarding_v2.kyb_in_progress.KYBInProgressTracker
import com.zalvetec.onboarding_v2.kyb_in_progress.KYBInProgressTrackerSnowplow
import com.zalvetec.onboarding_v2.kyb_in_progress.KYBInProgressViewModel
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.TriggerMicroChargeVerificationCodeDataSource
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.remote.TriggerMicroChargeVerificationCodeWebService
import com.zalvetec.onboarding_v2.microcharge_card_verification.domain.data_source.remote.TriggerMicroChargeVerificationRemoteCodeDataSource
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.MicroChargeCardVerificationViewModel
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro.MicroChargeCardVerificationIntroSnowplow
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro.MicroChargeCardVerificationIntroTracker
import com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro.MicroChargeCardVerificationIntroViewModel
import com.zalvetec.onboarding_v2.microcharge_card_verification.use_case.TriggerMicroChargeVerificationCodeUseCase
import com.zalvetec.onboarding_v2.mobile_number_input.data.MobileNumberInputRepository
import com.zalvetec.onboarding_v2.mobile_number_input.data.MobileNumberInputRestDataSource
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputViewModel
import com.zalvetec.onboarding_v2.mobile_number_input.use_case.SetMobileNumberUseCase
import com.zalvetec.onboarding_v2.mobile_number_verify.data.MobileNumberGraphQLDataSource
import com.zalvetec.onboarding_v2.mobile_number_verify.data.MobileNumberVerifyRepository
import com.zalvetec.onboarding_v2.mobile_number_verify.data.MobileNumberVerifyRestDataSource
import com.zalvetec.onboarding_v2.mobile_number_verify.ui.MobileNumberVerifyViewModel
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.GetMobileNumberUseCase
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.ResendSmsUseCase
import com.zalvetec.onboarding_v2.mobile_number_verify.use_case.VerifyNumberUseCase
import com.zalvetec.onboarding_v2.ordercurvecard.di.order_card_modules
import com.zalvetec.onboarding_v2.plan_summary.di.plan_summary_module
import com.zalvetec.onboarding_v2.user_data_country_selection.ui.CountrySelectionViewModel
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.GetAllCountriesUseCase
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.GetSupportedCountriesUseCase
import com.zalvetec.onboarding_v2.user_data_country_selection.use_case.SetCountryUseCase
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthDataSource
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthRepository
import com.zalvetec.onboarding_v2.user_data_date_of_birth.data.SetDateOfBirthRestDataSource
import com.zalvetec.onboarding_v2.user_data_date_of_birth.ui.UserDataDateOfBirthViewModel
import com.zalvetec.onboarding_v2.user_data_date_of_birth.use_case.SetDateOfBirthUseCase
import com.zalvetec.onboarding_v2.user_data_date_of_birth.utils.DateOfBirthValidator
import com.zalvetec.onboarding_v2.user_data_date_of_birth.utils.DateOfBirthValidatorDMY
import com.zalvetec.onboarding_v2.user_data_first_name.data.UserDataFirstNameRepository
import com.zalvetec.onboarding_v2.user_data_first_name.data.UserDataFirstNameRestDataSource
import com.zalvetec.onboarding_v2.user_data_first_name.ui.UserDataFirstNameViewModel
import com.zalvetec.onboarding_v2.user_data_first_name.use_case.SetFirstNameUseCase
import com.zalvetec.onboarding_v2.user_data_home_address.ui.HomeAddressViewModel
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.SearchByPostcodeUseCase
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.UpdateAddressByIdUseCase
import com.zalvetec.onboarding_v2.user_data_home_address.use_case.UpdateAddressManualUseCase
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.ui.UserDataHomeAddressLookupViewModel
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.GetAddressPlaceUseCase
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.GetAddressPredictionsUseCase
import com.zalvetec.onboarding_v2.user_data_home_address_lookup.use_case.SetAddressLookupUseCase
import com.zalvetec.onboarding_v2.user_data_last_name.data.UserDataLastNameRepository
import com.zalvetec.onboarding_v2.user_data_last_name.data.UserDataLastNameRestDataSource
import com.zalvetec.onboarding_v2.user_data_last_name.ui.UserDataLastNameViewModel
import com.zalvetec.onboarding_v2.user_data_last_name.use_case.SetLastNameUseCase
import com.zalvetec.onboarding_v2.user_data_manual_address.ui.UserDataManualAddressViewModel
import com.zalvetec.onboarding_v2.user_data_manual_address.use_case.AddressValidator
import com.zalvetec.onboarding_v2.user_data_manual_address.use_case.FieldErrorGenerator
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui.UserDataManualAddressUsaViewModel
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.FieldErrorUsaGenerator
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.GetUsaAddressUseCase
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.UpdateUsaAddressUseCase
import com.zalvetec.onboarding_v2.user_data_manual_address_usa.use_case.UsaAddressValidator
import com.zalvetec.onboarding_v2.user_data_personal_information.ui.UserDataPersonalInfoViewModel
import com.zalvetec.onboarding_v2.user_data_select_billing_address.SelectBillingAddressViewModel
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.BillingAddressFieldErrorGenerator
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.BillingAddressValidator
import com.zalvetec.onboarding_v2.user_data_select_billing_address.use_case.GetCountryStatesUseCase
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.VerifyFundingSourceByThreeDsViewModel
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.data.CallFallbackUrlService
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case.CallFallbackUrlUseCase
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case.GetThreeDsPageUseCase
import com.zalvetec.onboarding_v2.welcomeToCurve.di.WelcomeToCurveModule
import com.zalvetec.onboarding_v2.xpayprovision.di.onboarding_xpay_module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Mobile verification wiring: the view model gets three use cases and the repository below, plus
 * the step and journey supplied by the caller; the repository combines the GraphQL and REST data
 * sources declared at the end of this module.
 */
private val onboarding_verify_mobile_module = module {
    // Koin reads destructured parameters by position, so callers must pass the step first and the
    // journey second. This is the reverse of the phone number input module below, and a swapped
    // call would not resolve.
    viewModel { (step: OnboardingStep.MobileNumberVerify, journey: Journey) ->
        MobileNumberVerifyViewModel(
            get(),
            get(),
            get(),
            get(),
            step,
            journey,
        )
    }
    // A factory, so every use case that injects the repository gets its own instance; no state is
    // shared between VerifyNumberUseCase, GetMobileNumberUseCase and ResendSmsUseCase through it.
    factory {
        MobileNumberVerifyRepository(
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory { (VerifyNumberUseCase(get())) }
    factory { (GetMobileNumberUseCase(get())) }
    factory { (ResendSmsUseCase(get())) }
    factory {
        (MobileNumberGraphQLDataSource(get()))
    }
    // Resolves the Retrofit instance from the container and builds a proxy for the REST interface.
    // Each resolution makes a new proxy, but Retrofit keeps its parsed method cache itself, so
    // repeated creation costs little.
    factory { get<Retrofit>().create(MobileNumberVerifyRestDataSource::class.java) }
}

/**
 * Phone number input wiring: the view model posts the number through SetMobileNumberUseCase, which
 * goes through the repository to the REST proxy declared in this module.
 */
private val onboarding_create_phone_number_module = module {
    // Parameters are read in the order journey, step. The journey value is passed third to the
    // constructor and the step last, between injected dependencies, so the argument list must be
    // kept in step with the constructor when either changes.
    viewModel { (journey: Journey, step: OnboardingStep.MobileNumberInput) ->
        MobileNumberInputViewModel(
            get(),
            get(),
            journey,
            get(),
            get(),
            step
        )
    }
    factory {
        MobileNumberInputRepository(
            get(),
            get(),
        )
    }
    factory { (SetMobileNumberUseCase(get())) }
    factory {
        (get<Retrofit>().create(MobileNumberInputRestDataSource::class.java))
    }
    // A lazy single: the web resources are read from the current configuration the first time
    // WebResources is requested, and that same object is returned afterwards even if the
    // configuration changes later.
    single<WebResources> {
        CurveConfiguration.config.get().webResources
    }
}

/**
 * Holds only the view model. Every dependency, including the formatter, parser and tracker, is
 * resolved by type from other modules loaded in the same combined list.
 */
private val onboarding_personal_info_module = module {
    // Named arguments bind each injected dependency to its constructor parameter explicitly, so
    // reordering the constructor does not need an edit here.
    viewModel { (journey: Journey, step: OnboardingStep.UserDataPersonalDetails) ->
        UserDataPersonalInfoViewModel(
            changeOnboardingStateUseCase = get(),
            journey = journey,
            step = step,
            tracker = get(),
            localeProperties = get(),
            dateTimeFormatter = get(),
            dateTimeParser = get(),
            trackCurveEventUseCase = get(),
        )
    }
}

/**
 * First name wiring, same shape as the last name module: view model to use case to repository to
 * REST proxy.
 */
private val onboarding_first_name_module = module {
    // The view model is built with two injected dependencies followed by the journey and step,
    // both taken by position from the request parameters.
    viewModel { (journey: Journey, step: OnboardingStep.FirstName) ->
        UserDataFirstNameViewModel(get(), get(), journey, step)
    }
    // The repository's two get() calls are resolved by their parameter types; the REST proxy below
    // is one candidate and the other comes from definitions elsewhere in the combined modules.
    factory {
        UserDataFirstNameRepository(
            get(),
            get(),
        )
    }
    factory { (SetFirstNameUseCase(get())) }
    factory {
        (get<Retrofit>().create(UserDataFirstNameRestDataSource::class.java))
    }
}

/**
 * Last name wiring mirrors the first name module, with its own repository, use case and REST
 * interface types so the two never resolve each other's definitions.
 */
private val onboarding_last_name_module = module {
    viewModel { (journey: Journey, step: OnboardingStep.LastName) ->
        UserDataLastNameViewModel(get(), get(), journey, step)
    }
    factory {
        UserDataLastNameRepository(
            get(),
            get(),
        )
    }
    factory { (SetLastNameUseCase(get())) }
    factory {
        (get<Retrofit>().create(UserDataLastNameRestDataSource::class.java))
    }
}

/**
 * Date of birth wiring: the view model gets the use case, the validator and one more injected
 * dependency, then the journey and step.
 */
private val onboarding_dob_module = module {
    viewModel { (journey: Journey, step: OnboardingStep.DateOfBirth) ->
        UserDataDateOfBirthViewModel(
            get(),
            get(),
            get(),
            journey,
            step,
        )
    }
    // Takes one dependency, resolved by type from the data source definitions that follow.
    factory {
        SetDateOfBirthRepository(
            get(),
        )
    }
    factory { (SetDateOfBirthUseCase(get())) }
    // Built directly instead of through Retrofit, taking two injected dependencies; the REST proxy
    // defined next is available for either of them by type.
    factory { (SetDateOfBirthDataSource(get(), get())) }
    factory {
        (get<Retrofit>().create(SetDateOfBirthRestDataSource::class.java))
    }
    // The cast makes the definition's declared type DateOfBirthValidator, so it is registered
    // under the interface. A constructor asking for DateOfBirthValidatorDMY itself would not find
    // it; a constructor asking for DateOfBirthValidator gets the day-month-year implementation.
    factory { (DateOfBirthValidatorDMY()) as DateOfBirthValidator }
}

/**
 * Country selection wiring; the view model gets a single injected dependency plus the journey and
 * step.
 */
private val onboarding_country_module = module {
    viewModel { (journey: Journey, step: OnboardingStep.Country) ->
        CountrySelectionViewModel(get(), journey, step)
    }
    // Bound explicitly to the CountryRepository interface, so consumers must ask for the
    // interface. The implementation class alone is not registered.
    factory<CountryRepository> {
        CountryRepositoryImpl(
            get(),
            get(),
        )
    }
    // Both use cases depend on CountryRepository, resolved by the interface binding above.
    factory { (GetSupportedCountriesUseCase(get())) }
    factory { (SetCountryUseCase(get())) }

    // CountryDataSource is a Retrofit interface; this proxy is one of the two dependencies that
    // CountryRepositoryImpl receives.
    factory { (get<Retrofit>().create(CountryDataSource::class.java)) }
}

/**
 * Postcode address wiring: search, manual update and update by id use cases share the same
 * AddressRepository type, which reaches AddressWebService through AddressRestDataSource.
 */
private val onboarding_home_address_module = module {
    // Five injected dependencies come before the journey and step; each is picked by its parameter
    // type, not by its position among them.
    viewModel { (journey: Journey, step: OnboardingStep.PostCodeSearch) ->
        HomeAddressViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            journey,
            step,
        )
    }
    factory { (SearchByPostcodeUseCase(get())) }
    // A factory, so the three use cases each get a separate repository and data source chain.
    factory { AddressRepository(get()) }

    factory { (UpdateAddressManualUseCase(get())) }
    factory { (UpdateAddressByIdUseCase(get())) }
    // Takes two dependencies by type; the web service proxy below is one of them.
    factory { (AddressRestDataSource(get(), get())) }
    factory { (get<Retrofit>().create(AddressWebService::class.java)) }
}

/**
 * Address lookup wiring; it declares only the view model and three use cases. The dependencies
 * those use cases need are resolved from the other modules in the combined list.
 */
private val onboarding_home_address_lookup_module = module {
    // Named arguments tie each injected object to its parameter; trackCurveEvent is resolved from
    // outside this module.
    viewModel { (journey: Journey, step: OnboardingStep.AddressLookup) ->
        UserDataHomeAddressLookupViewModel(
            getAddressPredictionsUseCase = get(),
            getAddressPlaceUseCase = get(),
            journey = journey,
            step = step,
            setAddressLookupUseCase = get(),
            trackCurveEvent = get(),
        )
    }

    factory { SetAddressLookupUseCase(get()) }

    factory { GetAddressPredictionsUseCase(get()) }

    factory { GetAddressPlaceUseCase(get()) }

}
/**
 * Manual address wiring: the validator and field error generator feed the view model, and the
 * repository reaches ManualAddressWebService through ManualAddressRestDataSource.
 */
private val onboarding_manual_address_module = module {
    viewModel { (journey: Journey, step: OnboardingStep.ManualAddress) ->
        UserDataManualAddressViewModel(
            get(),
            get(),
            get(),
            get(),
            journey,
            step,
        )
    }
    // Has no constructor dependencies; as a factory, each view model gets a new validator.
    factory { (AddressValidator()) }
    factory { (FieldErrorGenerator(get())) }
    factory { ManualAddressRepository(get()) }

    factory {
        (get<Retrofit>().create(ManualAddressWebService::class.java))
    }
    // Receives the web service proxy above and one other dependency, both by type.
    factory { (ManualAddressRestDataSource(get(), get())) }
}


/**
 * USA manual address wiring declares no repository or data source of its own. Its use cases' get()
 * calls must be satisfied by definitions from other modules loaded alongside.
 */
private val onboarding_manual_address_usa_module = module {
    // Five injected dependencies, matching the two use cases, the validator, the error generator
    // and one more type, followed by the journey and step.
    viewModel { (journey: Journey, step: OnboardingStep.UsaManualAddress) ->
        UserDataManualAddressUsaViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            journey,
            step,
        )
    }
    factory { (UpdateUsaAddressUseCase(get())) }
    factory { (GetUsaAddressUseCase(get())) }
    factory { (UsaAddressValidator()) }
    factory { (FieldErrorUsaGenerator(get())) }
}

/**
 * Employment type wiring: the view model receives its tracker through the EmploymentTypeTracker
 * interface bound below.
 */
private val onboarding_employment_type_module = module {
    viewModel { (journey: Journey, step: OnboardingStep.SelectEmploymentType) ->
        EmploymentTypeViewModel(
            get(),
            get(),
            journey,
            step,
        )
    }
    // Bound to the interface type, so the view model depends on EmploymentTypeTracker and not on
    // the Snowplow class; swapping the implementation only changes this definition.
    factory<EmploymentTypeTracker> {
        EmploymentTypeTrackerSnowplow(
            get()
        )
    }

    // Tracker instance of the SnowPlow client, requested with logging switched off
    factory {
        (get<SnowPlowTracker> { parametersOf(LogLevel.OFF) } as SnowPlowClientProvider).getTrackerInstance()
    }
}

/**
 * Business verification wiring for three screens: entry, in progress and failed. They share the
 * use cases, repository and REST proxy declared here.
 */
private val onboarding_kyb_module = module {
    // Only the KnowYourBusiness step is passed as a parameter; no journey is read for these
    // screens.
    viewModel { (step: OnboardingStep.KnowYourBusiness) ->
        KYBViewModel(
            get(),
            get(),
            get(),
            step,
        )
    }

    // Takes no request parameters, so callers may request it without parametersOf.
    viewModel {
        KYBInProgressViewModel(
            get(),
            get(),
        )
    }

    // Reads only the KYBFailed step from the request parameters; its tracker comes from the
    // KYBFailedTracker binding below.
    viewModel { (step: OnboardingStep.KYBFailed) ->
        KYBFailedViewModel(
            get(),
            get(),
            step,
        )
    }

    // Both trackers are bound to their interfaces, so the view models ask for the interface types.
    factory<KYBInProgressTracker> { KYBInProgressTrackerSnowplow(get()) }
    factory<KYBFailedTracker> { KYBFailedTrackerSnowplow(get()) }


    factory { ContinueAsCustomer(get()) }

    factory { UpdateCompanyInfo(get()) }

    // Built from the REST proxy below and one other dependency, both matched by type.
    factory {
        KYBRepository(
            get(),
            get(),
        )
    }

    // The explicit type argument registers the proxy under KYBRestDataSource, which is the type
    // KYBRepository asks for.
    factory<KYBRestDataSource> {
        get<Retrofit>().create(KYBRestDataSource::class.java)
    }
}
/**
 * Card funding wiring: card entry and billing address view models, with field validators, mappers,
 * a repository and GraphQL and REST data sources. Every definition here is a factory.
 */
private val onboarding_add_funding_source_module = module {
    // Twelve injected dependencies are resolved by type, then the activity Params and the
    // AddFundingCard step are taken by position from the request parameters. The request must
    // supply params first and step second.
    viewModel { (params: OnboardingActivityContract.Params, step: OnboardingStep.AddFundingCard) ->
        AddFundingSourceViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            params,
            step,
        )
    }

    // Needs no request parameters; its four dependencies are resolved by type, such as the country
    // use cases and the billing address validator and error generator declared below.
    viewModel {
        SelectBillingAddressViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory { CardValidationToAddFundingSourceEventMapper() }

    factory { (GetAllCountriesUseCase(get())) }
    factory { (GetCountryStatesUseCase(get())) }

    factory { BillingAddressValidator() }
    factory { BillingAddressFieldErrorGenerator(get()) }

    // Its four get() calls are resolved by the constructor's parameter types; factories for each
    // validator class are declared in this module.
    factory { (ValidateCardUseCase(get(), get(), get(), get())) }

    factory { (ValidateCardBackendUseCase(get())) }
    factory { (AddCardToWallet(get())) }

    // No constructor dependencies, so every injection creates a new, independent object.
    factory { (GetScannedCardDetails()) }

    factory { (FullNameValidator()) }
    factory { (PanValidator(get())) }
    factory { (ExpiryValidator(get())) }
    factory { (CurrentYearMonthProvider()) }
    factory { (CvcValidator()) }

    factory { (GetFundingCardUserDetails(get(), get())) }
    factory { (AddressFormatter(get())) }
    factory { (CountryNameProvider()) }

    // Five dependencies are matched by type; the mappers and data sources declared just after are
    // available for them.
    factory {
        (AddFundingCardRepository(get(), get(), get(), get(), get()))
    }
    factory { CardValidationMapper() }
    factory { BinInfoResponseMapper(get(), get()) }
    factory { AddCardToWalletErrorMapper(get()) }
    factory { (AddFundingCardGraphQLDataSource(get())) }
    // Builds the REST proxy for card funding from the container's Retrofit; the GraphQL data
    // source above is built separately with its own dependency.
    factory {
        (get<Retrofit>().create(
            AddFundingCardRestDataSource::class.java
        ))
    }
    factory { FundingSourceFieldErrorGenerator(get()) }
    // Takes no dependencies and is registered like any other factory, so it can be injected
    // wherever its type is requested.
    factory { (GenerateTestCardDetailsUseCase()) }
}

/**
 * 3-D Secure verification wiring: a page use case and a fallback URL use case, each backed by its
 * own Retrofit service proxy.
 */
private val onboarding_verify_funding_source_by_threeds_module = module {
    // Three request parameters are read in the order journey, params, step. In the constructor
    // they sit among injected dependencies, with one get() between params and step, so argument
    // positions must be kept aligned with the constructor.
    viewModel { (journey: Journey, params: OnboardingActivityContract.Params, step: OnboardingStep.VerifyFundingCardByThreeDs) ->
        VerifyFundingSourceByThreeDsViewModel(
            get(),
            get(),
            get(),
            journey,
            params,
            get(),
            step,
        )
    }
    factory { (get<Retrofit>().create(GetThreeDsPageService::class.java)) }
    factory { (get<Retrofit>().create(CallFallbackUrlService::class.java)) }
    // The repository wraps GetThreeDsPageService, and the use case below wraps the repository;
    // CallFallbackUrlUseCase goes through its service with no repository in between.
    factory { (GetThreeDsPageRepository(get())) }
    factory { (GetThreeDsPageUseCase(get())) }
    factory { (CallFallbackUrlUseCase(get())) }
}

/**
 * Micro charge verification wiring, using single definitions for the data source and web service
 * so that every use case instance shares them.
 */
private val onboarding_micro_charge_card_verification_module = module {
    viewModel { (step: OnboardingStep.MicroChargeCardVerification.Verify) ->
        MicroChargeCardVerificationViewModel(
            get(),
            get(),
            get(),
            step,
        )
    }
    // Registered under the data source interface, and single, so one remote data source exists for
    // the container's lifetime.
    single<TriggerMicroChargeVerificationCodeDataSource> {
        TriggerMicroChargeVerificationRemoteCodeDataSource(get())
    }
    // A factory, but each new use case receives the same shared data source from the single above.
    factory { (TriggerMicroChargeVerificationCodeUseCase(get())) }
    // Single, so the Retrofit proxy is created once on first request and reused by the shared data
    // source.
    single {
        (get<Retrofit>().create(TriggerMicroChargeVerificationCodeWebService::class.java))
    }
}

/**
 * Intro screen for micro charge verification; the view model reads only the Intro step and gets
 * its tracker through the interface bound below.
 */
private val onboarding_micro_charge_card_verification_intro_module = module {
    viewModel { (step: OnboardingStep.MicroChargeCardVerification.Intro) ->
        MicroChargeCardVerificationIntroViewModel(
            get(),
            get(),
            get(),
            get(),
            step,
        )
    }
    // Bound to MicroChargeCardVerificationIntroTracker so the view model depends on the interface,
    // not on the Snowplow class.
    factory<MicroChargeCardVerificationIntroTracker> { MicroChargeCardVerificationIntroSnowplow(get()) }
}

/**
 * Adding modules with + builds a list that is loaded as one set, so a get() in any module can be
 * satisfied by a definition in any other. Feature modules from other packages, including the
 * object-held FastKYC and WelcomeToCurve modules, are added alongside the private ones.
 */
val onboarding_bac_modules = onboarding_create_phone_number_module +
    onboarding_verify_mobile_module +
    onboarding_personal_info_module +
    onboarding_first_name_module +
    onboarding_last_name_module +
    onboarding_dob_module +
    onboarding_country_module +
    onboarding_home_address_module +
    onboarding_home_address_lookup_module +
    onboarding_manual_address_module +
    onboarding_manual_address_usa_module +
    onboarding_employment_type_module +
    onboarding_kyb_module +
    onboarding_add_funding_source_intro_module +
    onboarding_add_funding_source_module +
    onboarding_verify_funding_source_by_threeds_module +
    doc_and_selfie_modules +
    doc_and_selfie_in_progress_modules +
    onboarding_doc_and_selfie_success_modules +
    onboarding_micro_charge_card_verification_module +
    onboarding_micro_charge_card_verification_intro_module +
    order_card_modules +
    card_selector_intro_modules +
    curve_card_selection_module +
    onboarding_xpay_module +
    account_created_presentation_module +
    plan_summary_module +
    CurvePayIntroModule +
    FastKYCModule.module +
    WelcomeToCurveModule.module
