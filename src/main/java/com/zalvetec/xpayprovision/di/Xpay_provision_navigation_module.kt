/*
 * Registers the activity's class name as a singleton string under a named qualifier, letting
 * navigation code find the activity by name without referencing its class.
 */
package com.zalvetec.xpayprovision.di

import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.xpayprovision.presentation.XPayProvisionActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module

val xpay_provision_navigation_module = module {
    single(
            qualifier = named(XPayProvisionActivityContract.ACTIVITY_NAME)
        ) {
            XPayProvisionActivity::class.java.name
        }
}
