/*
 * Publishes the confirm-address activity's fully qualified class name as one shared string, keyed
 * by the contract's activity-name qualifier.
 */
package com.zalvetec.confirmaddress.di

import com.zalvetec.confirmaddress.ui.ConfirmAddressActivity
import com.zalvetec.navigation.curvecard.confirmaddress.ConfirmAddressActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val confirm_address_navigation_module = module {
    single(named(ConfirmAddressActivityContract.ACTIVITY_NAME)) { ConfirmAddressActivity::class.java.name }
}
