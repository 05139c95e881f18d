package com.zalvetec.loungeAccess.di

import com.zalvetec.loungeAccess.ui.LoungeAccessActivity
import com.zalvetec.navigation.loungeAccess.LoungeAccessActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This module provide a component that allows to retrieve the Lounge Access class name
 */
val lounge_access_navigation_module = module {
    // The value is a bare String, so it must be looked up with this same named qualifier.
    single(named(LoungeAccessActivityContract.ACTIVITY_NAME)) {
        LoungeAccessActivity::class.java.name
    }
}
