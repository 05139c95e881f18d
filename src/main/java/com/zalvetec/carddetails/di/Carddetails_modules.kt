/*
 * Declares the Koin dependency graph for the card details and account screens. Use cases, card
 * list entry item use cases, a mapper, the repository and three view models are registered as
 * factory or viewModel definitions. Two small modules publish activity class names under named
 * qualifiers. Definitions are resolved lazily when requested, so declaration order inside a module
 * does not matter, and each get() is matched against the type of the corresponding constructor
 * parameter.
 */
package com.zalvetec.carddetails.di

import com.zalvetec.carddetails.api.usecase.GetBlockedCurveCardsUseCase
import com.zalvetec.carddetails.api.usecase.GetCurveCardPayloadUseCase
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.carddetails.domain.CardListBuilder
import com.zalvetec.carddetails.domain.CardListBuilderImpl
import com.zalvetec.carddetails.domain.mapper.CurveCardBlockedMapper
import com.zalvetec.carddetails.domain.mapper.GetUserProfileMapper
import com.zalvetec.carddetails.presentation.AccountActivity
import com.zalvetec.carddetails.presentation.AccountActivityViewModel
import com.zalvetec.carddetails.presentation.CardDetailsViewModel
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationActivity
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationViewModel
import com.zalvetec.carddetails.repository.CurveCardRepository
import com.zalvetec.carddetails.repository.CurveCardRepositoryImpl
import com.zalvetec.carddetails.usecase.GetAccountFeaturesUseCase
import com.zalvetec.carddetails.usecase.GetAccountStatus
import com.zalvetec.carddetails.usecase.GetBlockedCurveCardsUseCaseImpl
import com.zalvetec.carddetails.usecase.GetCurveCardPayloadUseCaseImpl
import com.zalvetec.carddetails.usecase.GetCurveCardUseCaseImpl
import com.zalvetec.carddetails.usecase.GetUserProfile
import com.zalvetec.carddetails.usecase.InitCardView
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetAboutCurveEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetActivateCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetAirportLoungeEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetCardLimitsEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetCurvePayEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetDeleteAccountEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetFlexEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetHelpCentreEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetKycStatusEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetLockCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetLogoutEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetManageCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetProvisionTypeCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetRequestCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetSamsungWalletEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetShareCurveEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetShowPanCvvEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetShowPinEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetSubscriptionEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetUnblockCurveCardEntryItemUseCase
import com.zalvetec.carddetails.usecase.cardlistentryitem.GetUpgradeYourPlanEntryItemUseCase
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.navigation.account.AccountActivityContract
import com.zalvetec.navigation.account_education.AccountEducationActivityContract

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every definition here is a factory or a viewModel, so nothing in this module is a shared
 * singleton. A get() with no matching binding only fails when its definition is first resolved,
 * not when the module is loaded.
 */
val card_details_module = module {
    // UseCase
    factory<GetCurveCardUseCase> { GetCurveCardUseCaseImpl(get()) }
    // The typed factory<...> form binds the implementation to the interface, so consumers request
    // the interface type. The untyped factory { X(...) } lines are resolvable by their concrete
    // class.
    factory<GetCurveCardPayloadUseCase> { GetCurveCardPayloadUseCaseImpl(get(), get()) }
    factory<GetBlockedCurveCardsUseCase> { GetBlockedCurveCardsUseCaseImpl(get()) }
    factory { GetUserProfile(get(), get(), get()) }
    factory { InitCardView(get(), get(), get(), get()) }
    factory { GetAccountFeaturesUseCase(get()) }
    // Each get() is resolved by the declared type of its constructor parameter. Adding or removing
    // a CardListBuilderImpl parameter therefore needs a matching get() here, and every parameter
    // type needs a definition in a loaded module. The trailing comma is valid Kotlin.
    factory<CardListBuilder> { CardListBuilderImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), ) }
    factory { GetReferralJourneyUseCase(get()) }
    factory { GetAccountStatus(get()) }
    // CardListEntryItemUseCases
    factory { GetAboutCurveEntryItemUseCase() }
    factory { GetShowPanCvvEntryItemUseCase() }
    factory { GetActivateCardEntryItemUseCase() }
    factory { GetAirportLoungeEntryItemUseCase(get()) }
    factory { GetCardLimitsEntryItemUseCase(get()) }
    factory { GetCurvePayEntryItemUseCase(get()) }
    factory { GetDeleteAccountEntryItemUseCase(get()) }
    factory { GetFlexEntryItemUseCase(get(), get()) }
    factory { GetHelpCentreEntryItemUseCase(get()) }
    factory { GetKycStatusEntryItemUseCase(get(), get()) }
    factory { GetLockCardEntryItemUseCase(get()) }
    factory { GetLogoutEntryItemUseCase() }
    factory { GetManageCardEntryItemUseCase(get()) }
    factory { GetProvisionTypeCardEntryItemUseCase(get(), get(), get()) }
    factory { GetSamsungWalletEntryItemUseCase(get(), get()) }
    factory { GetRequestCardEntryItemUseCase(get()) }
    factory { GetShareCurveEntryItemUseCase(get(), get(), get()) }
    factory { GetShowPinEntryItemUseCase(get()) }
    factory { GetSubscriptionEntryItemUseCase() }
    factory { GetUpgradeYourPlanEntryItemUseCase(get()) }
    factory { GetUnblockCurveCardEntryItemUseCase(get(), get()) }

    // Mapper
    factory { GetUserProfileMapper(get(), get()) }

    // Repository
    factory<CurveCardRepository> { CurveCardRepositoryImpl(get(), CurveCardBlockedMapper()) }
    // The viewModel definition ties the instance to the requesting ViewModelStoreOwner, so it
    // survives configuration changes instead of being rebuilt on every injection. Its get() calls
    // follow the same one-per-parameter-type rule as CardListBuilderImpl.
    viewModel { CardDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), ) }
    viewModel { AccountEducationViewModel(get(), get(), get()) }
    viewModel { AccountActivityViewModel() }
}

@JvmField
val account_navigation_module = module {

    // A String singleton under the contract's ACTIVITY_NAME qualifier, so a caller that gets a
    // String with this qualifier receives AccountActivity's fully qualified class name.
    single(named(AccountActivityContract.ACTIVITY_NAME)) {
        AccountActivity::class.java.name
    }
}

val account_education_navigation_module = module {

    // Same pattern for the education screen. Both definitions are bound to the String type, so
    // only the distinct qualifiers keep them apart.
    single(named(AccountEducationActivityContract.ACTIVITY_NAME)) {
        AccountEducationActivity::class.java.name
    }
}
