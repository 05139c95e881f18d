package com.zalvetec.credit.di

import com.zalvetec.credit.ui.myCredit.MyCreditActivity
import com.zalvetec.navigation.credit.MyCreditActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Resolves the my-credit screen's activity class name for navigation
val credit_navigation_module = module {
    // Only the class name string is registered, and lookups must use this qualifier.
    single(named(MyCreditActivityContract.ACTIVITY_NAME)) { MyCreditActivity::class.java.name }
}
