package com.zalvetec.rewards.di

import com.zalvetec.rewards.business.RewardsPreferences
import com.zalvetec.rewards.mapper.BadgeMapper
import com.zalvetec.rewards.mapper.OfferEntityMapper
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.all_offers.AllRewardsViewModel
import com.zalvetec.rewards.ui.detail.RewardDetailRenderer
import com.zalvetec.rewards.ui.detail.RewardDetailViewModel
import com.zalvetec.rewards.ui.education.RewardEducationViewModel
import com.zalvetec.rewards.ui.hub.RewardsHubMainViewModel
import com.zalvetec.rewards.ui.hub_tabs.active.ActiveRewardsViewModel
import com.zalvetec.rewards.ui.hub_tabs.shared.RewardsHubViewModel
import com.zalvetec.rewards.ui.hub_tabs.available.AvailableRewardsViewModel
import com.zalvetec.rewards.ui.main.MainRewardsViewModel
import com.zalvetec.rewards.ui.navigation.RewardNavigationViewModel
import com.zalvetec.rewards.ui.offersPagination.OffersPaginationViewModel
import com.zalvetec.rewards.ui.pending.PendingRewardsViewModel
import com.zalvetec.rewards.ui.pending.business.PendingRewardsMapper
import com.zalvetec.rewards.ui.pending.business.RewardsClockProvider
import com.zalvetec.rewards.ui.shared.renderer.GroupedRewardsRenderer
import com.zalvetec.rewards.ui.shared.renderer.mappers.CarouselMapper
import com.zalvetec.rewards.ui.shared.renderer.mappers.CategoryCarouselMapper
import com.zalvetec.rewards.ui.shared.renderer.mappers.ListMapper
import com.zalvetec.rewards.usecase.AdvertisingIdProvider
import com.zalvetec.rewards.usecase.GetCachedRewardsProductProfileUseCase
import com.zalvetec.rewards.usecase.GetGroupedOffersUseCase
import com.zalvetec.rewards.usecase.RewardsBadgeTrackingUseCase
import com.zalvetec.rewards.usecase.activateOffer.ActivateOfferUseCase
import com.zalvetec.rewards.usecase.badge.RewardsBadgeUseCase
import com.zalvetec.rewards.usecase.getOfferById.GetOfferByIdUseCase
import com.zalvetec.rewards.usecase.getOffers.GetOffersUseCase
import com.zalvetec.rewards.usecase.getPendingOffer.GetPendingOffersUseCase
import com.zalvetec.rewards.usecase.pagingOffer.PagingOfferUseCase
import com.zalvetec.rewards.usecase.preferences.GetAutoActivateOffersPreferencesUseCase
import com.zalvetec.rewards.usecase.preferences.UpdateAutoActivateOffersPreferencesUseCase
import com.zalvetec.rewards.usecase.trackingOffer.TrackingUseCase
import com.zalvetec.rewards.validator.UrlValidator
import com.zalvetec.rewards.validator.UrlValidatorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The rewards hub's view models, use cases and helpers (the data layer is rewards_data_module). */
val reward_hub_module = module {
    single { RewardsPreferences(androidContext()) }
    factory { OfferEntityMapper() }
    factory { BadgeMapper(get()) }
    factory { AdvertisingIdProvider() }
    factory { RewardsClockProvider() }
    factory { GetGroupedOffersUseCase(get(), get(), get()) }
    factory { GetCachedRewardsProductProfileUseCase(get()) }
    factory { GetOffersUseCase(get(), get(), get()) }
    factory { GetOfferByIdUseCase(get(), get(), get()) }
    factory { PagingOfferUseCase(get(), get(), get()) }
    factory { GetPendingOffersUseCase(get(), get(), get()) }
    factory { ActivateOfferUseCase(get()) }
    factory { UpdateAutoActivateOffersPreferencesUseCase(get()) }
    factory { GetAutoActivateOffersPreferencesUseCase(get(), get()) }
    factory { RewardsBadgeUseCase(get(), get(), get(), get()) }
    factory { RewardsBadgeTrackingUseCase(get(), get(), get()) }
    factory { TrackingUseCase(get()) }
    factory<UrlValidator> { UrlValidatorImpl() }
    factory { CarouselMapper() }
    factory { ListMapper(get()) }
    factory { CategoryCarouselMapper() }
    factory { GroupedRewardsRenderer(androidContext(), get(), get(), get()) }
    factory { RewardDetailRenderer() }
    factory { PendingRewardsMapper(androidContext(), get()) }
    viewModel { RewardNavigationViewModel() }
    viewModel { RewardsHubMainViewModel(get(), get(), get()) }
    viewModel { AvailableRewardsViewModel(get(), get(), get()) }
    viewModel { ActiveRewardsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AllRewardsViewModel(get(), get(), get()) }
    viewModel { RewardEducationViewModel(get(), get()) }
    viewModel { MainRewardsViewModel(get()) }
    viewModel { RewardsHubViewModel() }
    viewModel { RewardDetailViewModel(get(), get(), get(), get()) }
    viewModel { PendingRewardsViewModel(get(), get(), get()) }
    viewModel { (offer: PagingGroupedOffer) -> OffersPaginationViewModel(offer, get(), get()) }
}
