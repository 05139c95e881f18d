/*
 * Registers SubscribeActivity's class name in Koin under the ACTIVITY_NAME qualifier, so it can be
 * resolved by that key.
 */
package com.zalvetec.subscribe.di

import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract.ACTIVITY_NAME
import com.zalvetec.subscribe.ui.SubscribeActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module

val subscribe_navigation_module = module {
    single(named(ACTIVITY_NAME)) {
        SubscribeActivity::class.java.name
    }
}
