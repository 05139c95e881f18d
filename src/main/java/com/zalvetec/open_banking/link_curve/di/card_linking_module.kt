/*
 * Registers two Koin definitions: a LinkCurveViewModel built from the session properties and the
 * authorization use case, and the LinkCurveActivity class name stored under the contract's
 * qualifier, so code that only knows the contract can look up this screen.
 */
package com.zalvetec.open_banking.link_curve.di

import com.zalvetec.core.session.SessionProperties
import com.zalvetec.data.openBanking.usecases.LinkCurveAuthorizationUseCase
import com.zalvetec.navigation.open_banking.LinkCurveContract
import com.zalvetec.open_banking.link_curve.ui.LinkCurveActivity
import com.zalvetec.open_banking.link_curve.ui.LinkCurveViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val link_curve_module = module {
    // Koin builds one instance per activity, kept across configuration changes; both get() calls
    // fail at creation time if no loaded module provides those types.
    viewModel {
        LinkCurveViewModel(
            get<SessionProperties>(),
            get<LinkCurveAuthorizationUseCase>(),
        )
    }
}

/**
 * Koin module that provides the LinkCurveActivity class name,
 * qualified by the LinkCurveContract activity name.
 */
val link_curve_navigation_module = module {
    single(named(LinkCurveContract.ACTIVITY_NAME)) {
        LinkCurveActivity::class.java.name
    }
}
