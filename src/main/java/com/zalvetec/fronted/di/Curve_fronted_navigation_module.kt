package com.zalvetec.fronted.di

import com.zalvetec.fronted.ui.CurveFrontedActivity
import com.zalvetec.navigation.fronted.CurveFrontedActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val curve_fronted_navigation_module = module {
    // Exposes the activity's class name under the navigation contract's qualifier
    single(named(CurveFrontedActivityContract.ACTIVITY_NAME)) {
        CurveFrontedActivity::class.java.name
    }
}
