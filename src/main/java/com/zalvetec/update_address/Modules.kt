/*
 * Holds the Koin wiring for the update-address feature: one module registers the activity's class
 * name, and another value joins the manual, country and postcode modules into one list.
 */
package com.zalvetec.update_address

import com.zalvetec.navigation.user.UpdateAddressActivityContract
import com.zalvetec.update_address.country_selection.di.updates_address_country_module
import com.zalvetec.update_address.manual_address.di.updates_address_manual_module
import com.zalvetec.update_address.search_postcode.di.updates_address_search_postcode_module
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val update_address_navigation_module = module {
    // The class name is stored as a String, resolved by the contract's ACTIVITY_NAME qualifier.
    single(named(UpdateAddressActivityContract.ACTIVITY_NAME)) { UpdateAddressActivity::class.java.name }
}

val update_address_modules = updates_address_manual_module + updates_address_country_module +
    updates_address_search_postcode_module
