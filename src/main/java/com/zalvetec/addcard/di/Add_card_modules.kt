/*
 * Koin modules for card verification. One builds VerificationViewModel from two runtime parameters
 * and three injected verifiers. The other registers the VerificationActivity class name under the
 * contract's named qualifier.
 */
package com.zalvetec.addcard.di

import com.zalvetec.addcard.presentation.verification.VerificationActivity
import com.zalvetec.addcard.presentation.verification.VerificationViewModel
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.navigation.fundingcard.VerificationActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val verification_module = module {
    // Destructuring is positional, so callers must supply the card reference first and the
    // Verification second.
    viewModel { (cardExternalReference: String, verification: Verification) ->
        VerificationViewModel(
            cardId = cardExternalReference,
            cardVerification = verification,
            threeDsVerification = get(),
            threeDsCheckoutVerification = get(),
            microchargeVerification = get()
        )
    }
}

val verification_navigation_module = module {
    single(named(VerificationActivityContract.ACTIVITY_NAME)) {
        VerificationActivity::class.java.name
    }
}

/**
 * Only the view model module is exported here. The navigation module is its own public value.
 */
val add_funding_card_modules = verification_module
