/*
 * Registers the funding-source selection feature with Koin in two modules. The first module builds
 * the two use cases as factories and wires them, together with a tracker, into the two view
 * models. The second module binds each selection activity's fully qualified class name as a String
 * under the qualifier its navigation contract defines.
 */
package com.zalvetec.fundingcard.select.di

import com.zalvetec.fundingcard.select.ui.SelectFundingSourceActivity
import com.zalvetec.fundingcard.select.ui.SelectFundingSourceViewModel
import com.zalvetec.fundingcard.select.ui.payment_method.SelectPaymentMethodActivity
import com.zalvetec.fundingcard.select.ui.payment_method.SelectPaymentMethodViewModel
import com.zalvetec.fundingcard.select.usecase.GetDirectCreditPaymentMethods
import com.zalvetec.fundingcard.select.usecase.GetFundingSources
import com.zalvetec.navigation.cards.paymentmethod.select.SelectPaymentMethodActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val select_funding_card_module = module {

    // A factory gives a new instance on each resolution, with its constructor arguments resolved
    // by type through get().
    factory {
        GetFundingSources(
            getWalletFundingSourcesUseCase = get()
        )
    }
    factory {
        GetDirectCreditPaymentMethods(
            repository = get(),
        )
    }
    viewModel {
        SelectPaymentMethodViewModel(
            getPaymentMethods = get(),
            trackEvent = get(),
        )
    }

    // The caller must pass a SelectFundingSourceContract.Params as a parameter when requesting
    // this view model.
    viewModel { params ->
        SelectFundingSourceViewModel(
            params = params.get<SelectFundingSourceContract.Params>(),
            tracker = get(),
            getFundingSources = get(),
        )
    }
}

val select_funding_card_navigation_module = module {

    // The value is the class name string, such as
    // com.zalvetec.fundingcard.select.ui.SelectFundingSourceActivity, not an instance, and it is
    // looked up by the named qualifier.
    single(named(SelectFundingSourceContract.ACTIVITY_NAME)) {
        SelectFundingSourceActivity::class.java.name
    }

    single(named(SelectPaymentMethodActivityContract.ACTIVITY_NAME)) {
        SelectPaymentMethodActivity::class.java.name
    }

}
