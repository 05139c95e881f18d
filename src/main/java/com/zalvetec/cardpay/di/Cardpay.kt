/*
 * Declares two Koin modules for the card payment screen. The first registers the card use cases as
 * factories, so each request builds a new instance, and a view model that gets its dependencies by
 * type. The second binds the card activity's class name as a single string under the contract's
 * ACTIVITY_NAME qualifier.
 */
package com.zalvetec.cardpay.di

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.cardpay.ui.CurvePayCardActivity
import com.zalvetec.cardpay.ui.CurvePayCardViewModel
import com.zalvetec.cardpay.usecase.BlockCardUseCase
import com.zalvetec.cardpay.usecase.GetCurvePayInformationUseCase
import com.zalvetec.cardpay.usecase.GetPanCvvCurveCardUseCase
import com.zalvetec.cardpay.usecase.UnblockCardUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.domain.usecase.card.samsungpay.AddCurveCardToSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsCurveCardInSamsungWalletUseCase
import com.zalvetec.domain.usecase.card.samsungpay.IsSamsungPayAvailableUseCase
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCase
import com.zalvetec.navigation.curve_pay_card.CurvePayCardActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val card_pay_module = module {
    // Named arguments keep this wiring correct even if the constructor's parameter order changes.
    factory {
        GetCurvePayInformationUseCase(
            userRepository = get(),
            userFeaturesRepository = get(),
            curveCardImageMapper = get(),
            isCurvePayEnabled = get()
        )
    }
    // The explicit type argument registers this definition under GetPanCvvCurveCardUseCase itself.
    factory<GetPanCvvCurveCardUseCase> { GetPanCvvCurveCardUseCase(get()) }
    factory { BlockCardUseCase(get()) }
    factory { UnblockCardUseCase(get()) }
    // These arguments are positional, so their order must match the view model constructor's
    // parameter order exactly.
    viewModel {
        CurvePayCardViewModel(
            get<GetCurvePayInformationUseCase>(),
            get<UnblockCardUseCase>(),
            get<BlockCardUseCase>(),
            get<TrackCurveEventUseCase>(),
            get<GetPanCvvCurveCardUseCase>(),
            get<IsSamsungPayAvailableUseCase>(),
            get<AddCurveCardToSamsungWalletUseCase>(),
            get<IsFeatureFlagEnabledUseCase>(),
            get<IsCurveCardInSamsungWalletUseCase>(),
            get<OpenSamsungWalletUseCase>(),
            get<SavedStateHandle>()
        )
    }
}

val card_pay_navigation_module = module {
    // The qualifier keeps this String apart from other String definitions in the same Koin graph.
    single(qualifier(CurvePayCardActivityContract.ACTIVITY_NAME)) {
        CurvePayCardActivity::class.java.name
    }
}
