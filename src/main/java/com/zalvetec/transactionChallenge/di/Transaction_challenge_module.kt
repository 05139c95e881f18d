/*
 * Declares two Koin modules: one builds TouchTechViewModel with an injected sendTouchTech, and the
 * other stores TouchTechActivity's class name under the ACTIVITY_NAME qualifier.
 */
package com.zalvetec.transactionChallenge.di

import com.zalvetec.navigation.transaction.transactionchallenge.TouchTechActivityContract
import com.zalvetec.transactionChallenge.ui.TouchTechActivity
import com.zalvetec.transactionChallenge.ui.TouchTechViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val touch_tech_module = module {
    viewModel {
        TouchTechViewModel(
            sendTouchTech = get()
        )
    }
}

@JvmField
val touch_tech_navigation_module = module {
    single(named(TouchTechActivityContract.ACTIVITY_NAME)) { TouchTechActivity::class.java.name }
}
