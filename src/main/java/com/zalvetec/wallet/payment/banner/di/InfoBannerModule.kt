/*
 * Wires the info banner feature into Koin. Local banners come from LocalInfoBannersProvider, and
 * remote ones come from BrazeInfoBannersRepository, which uses BrazeCardMapper. Both sources feed
 * InfoBannersUseCaseImpl, which BannerViewModel receives through the InfoBannersUseCase interface.
 * The provider is the only single here; the rest are factories, so each injection builds a fresh
 * instance.
 */
package com.zalvetec.wallet.payment.banner.di

import com.zalvetec.wallet.payment.banner.ui.BannerViewModel
import com.zalvetec.wallet.payment.banner.usecase.InfoBannersUseCase
import com.zalvetec.wallet.payment.banner.usecase.InfoBannersUseCaseImpl
import com.zalvetec.wallet.payment.banner.usecase.local.LocalInfoBannersProvider
import com.zalvetec.wallet.payment.banner.usecase.local.LocalInfoBannersUseCase
import com.zalvetec.wallet.payment.banner.usecase.remote.BrazeCardMapper
import com.zalvetec.wallet.payment.banner.usecase.remote.BrazeInfoBannersRepository
import com.zalvetec.wallet.payment.banner.usecase.remote.RemoteInfoBannersUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object InfoBannerModule {
    val module = module {
        // A single keeps one provider for the whole container, so every LocalInfoBannersUseCase
        // the factory below creates shares the same provider.
        single {
            LocalInfoBannersProvider(
                applicationPreferences = get(),
                shouldShowCurvePayCTAUseCase = get(),
                creditWalletBannerFactory = get()
            )
        }
        // The second argument has no parameter name, so it is matched by position and resolved
        // only by its declared type.
        factory { LocalInfoBannersUseCase(localInfoBannersProvider = get(), get()) }

        factory { BrazeCardMapper() }
        factory { BrazeInfoBannersRepository(brazeProvider = get(), brazeCardMapper = get()) }
        factory { RemoteInfoBannersUseCase(brazeInfoBannersRepository = get()) }

        // Registered under the interface type, so get() for InfoBannersUseCase resolves here, and
        // the viewModel block below depends on that binding.
        factory<InfoBannersUseCase> {
            InfoBannersUseCaseImpl(
                localInfoBannersUseCase = get(),
                remoteInfoBannersUseCase = get()
            )
        }

        // Each dependency is resolved from the modules loaded alongside this one when the
        // ViewModel is created, and get() fails then if a definition is absent.
        viewModel {
            BannerViewModel(
                infoBannersUseCase = get(),
                hasTransactionsUseCase = get(),
                userFeaturesRepository = get(),
                getFundingSourcesUseCase = get(),
                trackEvent = get()
            )
        }
    }
}
