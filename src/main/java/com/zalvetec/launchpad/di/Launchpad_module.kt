/*
 * Koin module that wires the launchpad use cases, their mapper and the view model. Each get() is
 * resolved by parameter type from definitions elsewhere in the Koin graph. Because of factory,
 * every request builds a new instance.
 */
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
    factory {
        GetLaunchpadButtonsUseCase(
            launchpadMapper = get(),
            graphql = get(),
        )
    }

    factory {
        GetLaunchpadBannersUseCase(
            launchpadMapper = get(),
            graphql = get(),
        )
    }

    factory {
        DismissLaunchpadBannerUseCase(
            graphql = get(),
        )
    }

    // Needs provisioning, both wallet integrations, preferences and graphql, so each of those must
    // be registered or resolution fails at runtime.
    factory {
        GetXPayInformationUseCase(
            getProvisionType = get(),
            samsungPay = get(),
            googlePay = get(),
            applicationPreferences = get(),
            graphql = get(),
        )
    }

    // The buttons and banners use cases each receive their own new mapper, since it is a factory.
    factory {
        LaunchpadMapper(
            dateTimeFormatter = get(),
            dateTimeParser = get(),
            featureFlagEnabledUseCase = get(),
        )
    }

    // Koin's viewModel definition ties this instance to the lifecycle of the owner that requests
    // it.
    viewModel {
        LaunchpadViewModel(
            getXPayInformationUseCase = get(),
            getLaunchpadBannersUseCase = get(),
            getLaunchpadButtonsUseCase = get(),
            dismissLaunchpadBannerUseCase = get(),
            trackCurveEventUseCase = get(),
            monotonicClock = get(),
        )
    }
}
