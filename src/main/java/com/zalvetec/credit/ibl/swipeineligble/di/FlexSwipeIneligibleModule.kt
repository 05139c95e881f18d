/*
 * Registers the Koin view model for the swipe-ineligible screen, giving it the blocked-account and
 * transaction screen factories and a tracker resolved from the graph.
 */
package com.zalvetec.credit.ibl.swipeineligble.di

import com.zalvetec.credit.ibl.swipeineligble.factory.BlockedAccountFlexSwipeIneligibleScreenConfigurationFactory
import com.zalvetec.credit.ibl.swipeineligble.factory.FlexSwipeIneligibleScreenConfigurationFactory
import com.zalvetec.credit.ibl.swipeineligble.factory.TransactionFlexSwipeIneligibleScreenConfigurationFactory
import com.zalvetec.credit.ibl.swipeineligble.ui.FlexSwipeIneligibleViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val flex_swipe_ineligible_module = module {
    viewModel {
        // A new factory list is built each time Koin creates the view model. A new reason type
        // needs its factory added here to reach the view model.
        val ineligibleScreenFactories =
            listOf<FlexSwipeIneligibleScreenConfigurationFactory>(
                BlockedAccountFlexSwipeIneligibleScreenConfigurationFactory(),
                TransactionFlexSwipeIneligibleScreenConfigurationFactory()
            )
        FlexSwipeIneligibleViewModel(
            ineligibleScreenFactories,
            tracker = get()
        )
    }
}
