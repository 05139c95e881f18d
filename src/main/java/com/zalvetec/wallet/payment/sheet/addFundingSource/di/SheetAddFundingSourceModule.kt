/*
 * Registers a Koin view model definition that builds WalletSheetAddFundingSourceViewModel from the
 * market lookup, feature-flag check and event-tracking use cases in the container.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.user.api.usecase.GetUserMarketUseCase
import com.zalvetec.wallet.payment.sheet.addFundingSource.ui.WalletSheetAddFundingSourceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object SheetAddFundingSourceModule {
    val module = module {
        viewModel {
            // Arguments are resolved by type but passed by position, so their order must match the
            // constructor's parameter order.
            WalletSheetAddFundingSourceViewModel(
                get<GetUserMarketUseCase>(),
                get<IsFeatureFlagEnabledUseCase>(),
                get<TrackCurveEventUseCase>()
            )
        }
    }
}
