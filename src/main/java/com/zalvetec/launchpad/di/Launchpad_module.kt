package com.zalvetec.launchpad.di

import com.zalvetec.launchpad.mapper.LaunchpadMapper
import com.zalvetec.launchpad.ui.LaunchpadViewModel
import com.zalvetec.launchpad.usecase.banners.DismissLaunchpadBannerUseCase
import com.zalvetec.launchpad.usecase.banners.GetLaunchpadBannersUseCase
import com.zalvetec.launchpad.usecase.banners.GetXPayInformationUseCase
import com.zalvetec.launchpad.usecase.buttons.GetLaunchpadButtonsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val launchpad_module = module {
    // Use cases are factories, so every get() builds a fresh, unshared instance.
    factory {
        GetLaunchpadButtonsUseCase(
            mapper = get(),
            graphQLClientWrapper = get(),
        )
    }

    factory {
        GetLaunchpadBannersUseCase(
            mapper = get(),
            graphQLClientWrapper = get(),
        )
    }

    factory {
        DismissLaunchpadBannerUseCase(
            graphQLClientWrapper = get(),
        )
    }

    factory {
        GetXPayInformationUseCase(
            getProvisionTypeUseCase = get(),
            samsungPayWrapper = get(),
            googlePayWrapper = get(),
            notificationsPreferences = get(),
            graphQLClientWrapper = get(),
        )
    }

    // As a factory, each use case that asks for a mapper gets its own new instance.
    factory {
        LaunchpadMapper(
            dateTimeFormatter = get(),
            dateTimeParser = get(),
            isFeatureFlagEnabledUseCase = get(),
        )
    }

    // Koin's viewModel scope keeps one instance per owner for its lifecycle, unlike the factories
    // above.
    viewModel {
        LaunchpadViewModel(
            getXPayInformationUseCase = get(),
            getLaunchpadBannersUseCase = get(),
            getLaunchpadButtonsUseCase = get(),
            dismissLaunchpadBannerUseCase = get(),
            trackCurveEventUseCase = get(),
            clock = get(),
        )
    }
}
