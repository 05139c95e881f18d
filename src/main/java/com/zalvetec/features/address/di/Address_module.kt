/*
 * Koin modules: one builds AddressViewModel from four container-resolved dependencies, the other
 * publishes AddressActivity's class name.
 */
package com.zalvetec.features.address.di

import com.zalvetec.features.address.ui.AddressActivity
import com.zalvetec.features.address.ui.AddressViewModel
import com.zalvetec.navigation.legacy.AddressActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val address_module = module {
    viewModel { AddressViewModel(get(), get(), get(), get()) }
}

val address_navigation_module = module {
    // Qualified by name so that different String bindings do not collide.
    single<String>(named(AddressActivityContract.ACTIVITY_NAME)) { AddressActivity::class.java.name }
}
