/*
 * Exposes the subscription activity's class name to navigation code through Koin.
 */
package com.zalvetec.subscription.di

import com.zalvetec.navigation.subscription.subscriptioncardfailure.SubscriptionActivityContract
import com.zalvetec.subscription.ui.subscription.SubscriptionActivity
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val subscription_navigation_module: Module = module {
    // Lookups must pass the same named(ACTIVITY_NAME) qualifier, because an unqualified String
    // request won't match.
    single<String>(qualifier = named(SubscriptionActivityContract.ACTIVITY_NAME)) {
        SubscriptionActivity::class.java.name
    }
}
