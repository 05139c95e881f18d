/*
 * Registers with Koin one shared UpgradeProductSelectionSnowplowTracker, exposed as
 * UpgradeProductSelectionTracker.
 */
package com.zalvetec.upgrade_product_selection_tracking.di

import com.zalvetec.upgrade_product_selection_tracking.UpgradeProductSelectionSnowplowTracker
import com.zalvetec.upgrade_product_selection_tracking.UpgradeProductSelectionTracker
import org.koin.dsl.module

val upgrade_product_selection_tracking_module = module {
    single<UpgradeProductSelectionTracker> {
        UpgradeProductSelectionSnowplowTracker(
            holder = get()
        )
    }
}
