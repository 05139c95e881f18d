/*
 * Registers Koin definitions for the automatic payment flow. The first module ties four view
 * models and a state holder to the AutomaticPaymentActivity scope, with each constructor argument
 * resolved by get(). The second exposes the activity's class name as a String under a qualifier,
 * so navigation code can look it up by that name.
 */
package com.zalvetec.directcredit.di

import com.zalvetec.directcredit.automaticpayment.ui.AutomaticPaymentActivity
import com.zalvetec.directcredit.automaticpayment.ui.paymentamount.PaymentAmountViewModel
import com.zalvetec.directcredit.automaticpayment.ui.paymentdate.PaymentDateViewModel
import com.zalvetec.directcredit.automaticpayment.ui.paymentmethod.PaymentMethodViewModel
import com.zalvetec.directcredit.automaticpayment.ui.paymentoverview.PaymentOverviewViewModel
import com.zalvetec.directcredit.automaticpayment.usecase.AutomaticPaymentStateHolder
import com.zalvetec.navigation.fundingcard.directcredit.AutomaticPaymentActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val direct_credit_module =
    module {
        scope<AutomaticPaymentActivity> {
            viewModel { PaymentAmountViewModel(get(), get()) }
            viewModel { PaymentDateViewModel(get(), get()) }
            viewModel { PaymentMethodViewModel(get(), get()) }
            viewModel { PaymentOverviewViewModel(get(), get()) }
            // scoped yields one holder per activity scope, shared by everything that resolves it
            // within that scope.
            scoped { AutomaticPaymentStateHolder(get()) }
        }
    }

val direct_credit_navigation_module =
    module {
        single<String>(named(AutomaticPaymentActivityContract.ACTIVITY_NAME)) { AutomaticPaymentActivity::class.java.name }
    }
