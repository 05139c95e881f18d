/*
 * Registers the class names of three debit-to-credit activities as Koin singletons. Each one is
 * keyed by the ACTIVITY_NAME qualifier from its navigation contract, so other code can look up an
 * activity's class name without referring to the activity class.
 */
package com.zalvetec.credit.debittocredit.di

import org.koin.dsl.module
import com.zalvetec.credit.debittocredit.ui.DebitToCreditActivateFlexActivity
import com.zalvetec.credit.debittocredit.ui.DebitToCreditActivationActivity
import com.zalvetec.credit.debittocredit.ui.DebitToCreditOnboardingActivity
import com.zalvetec.navigation.debitToCreditActivate.DebitToCreditActivateFlexActivityContract
import com.zalvetec.navigation.debitToCreditActivation.DebitToCreditActivationActivityContract
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract
import org.koin.core.qualifier.named

val debit_to_credit_navigation_module = module {

    // The stored value is a String. A lookup must therefore ask for String under this same named
    // qualifier.
    single(named(DebitToCreditOnboardingActivityContract.ACTIVITY_NAME)) {
        DebitToCreditOnboardingActivity::class.java.name
    }

    single(named(DebitToCreditActivationActivityContract.ACTIVITY_NAME)) {
        DebitToCreditActivationActivity::class.java.name
    }

    single(named(DebitToCreditActivateFlexActivityContract.ACTIVITY_NAME)) {
        DebitToCreditActivateFlexActivity::class.java.name
    }
}
