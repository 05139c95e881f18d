/*
 * Puts the gbit activity's class name into Koin under the contract's qualifier.
 */
package com.zalvetec.gbit.di

import com.zalvetec.gbit.ui.GbitActivity
import com.zalvetec.navigation.transaction.gbit.GbitActivityContract
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val gbit_navigation_module: Module = module {
    // The value is the class name as a String, not the Class object.
    single(named(GbitActivityContract.ACTIVITY_NAME)) { GbitActivity::class.java.name }
}
