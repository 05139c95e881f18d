/*
 * Registers the customer support bindings in a Koin module. Every entry is a factory, so each
 * get() builds a new instance. The exception is CustomerSupportLauncher: it is a Kotlin object, so
 * every lookup returns that same object.
 */
package com.zalvetec.customersupport.di

import android.content.Context
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.customersupport.notifications.SupportNotificationHandler
import com.zalvetec.customersupport.notifications.SupportNotifications
import com.zalvetec.customersupport.usecase.GetDranebexConfigUseCase
import com.zalvetec.customersupport.usecase.GetTokenBrandIdAssistantId
import com.zalvetec.customersupport.workers.DranebexNotificationWrapper
import com.zalvetec.navigation.support.CustomerSupportNavigationHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val customer_support_module = module {
    factory { DranebexNotificationWrapper() }
    factory { SupportNotifications(get(), get()) }
    factory { GetTokenBrandIdAssistantId(get(), get()) }
    factory { GetDranebexConfigUseCase(get()) }
    factory { SupportConfig(androidApplication(), get()) }
    // Callers must supply the Context as a Koin parameter, because it is not resolved from the
    // graph.
    factory { (context: Context) -> SupportNotificationHandler(context) }
    factory<CustomerSupportNavigationHandler> { CustomerSupportLauncher }
}
