/*
 * Registers the launchpad activity's class name as a string under the
 * LaunchpadContract.ACTIVITY_NAME qualifier.
 */
package com.zalvetec.launchpad.di

import com.zalvetec.launchpad.ui.LaunchpadActivity
import com.zalvetec.navigation.launchpad.LaunchpadContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val launchpad_navigation_module = module {
    single(named(LaunchpadContract.ACTIVITY_NAME)) { LaunchpadActivity::class.java.name }
}
