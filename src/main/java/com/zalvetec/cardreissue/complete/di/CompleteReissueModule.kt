/*
 * Registers the complete-reissue step with Koin: both use cases are built anew on every request,
 * and the view model gets four dependencies resolved by type.
 */
package com.zalvetec.cardreissue.complete.di

import com.zalvetec.cardreissue.complete.ui.CompleteReissueViewModel
import com.zalvetec.cardreissue.complete.usecase.GetCurveCardDetailsUseCase
import com.zalvetec.cardreissue.complete.usecase.ReissueCurveCardForSubscriptionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object CompleteReissueModule {
	val module = module {
		factory { ReissueCurveCardForSubscriptionUseCase(get()) }
		factory { GetCurveCardDetailsUseCase(get()) }
		viewModel { CompleteReissueViewModel(get(), get(), get(), get()) }
	}
}
