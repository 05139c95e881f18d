/*
 * Koin wiring for the choose-option screen: one module builds the view model from runtime
 * parameters plus an injected event tracker. The other registers the activity's class name under
 * the contract's activity name so navigation can find it.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.di

import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionActivity
import com.zalvetec.fundingSource.addCard.chooseOption.ui.AddCardChooseOptionViewModel
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract.Option
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AddCardChooseOptionModule {
    val module = module {
        // Parameters are destructured by position, so callers must pass the option set first and
        // the analytics prefix second, as the activity does.
        viewModel { (showOptions: Set<Option>, analyticsPrefix: String) ->
            AddCardChooseOptionViewModel(
                options = showOptions,
                analyticsPrefix = analyticsPrefix,
                trackEvent = get(),
            )
        }
    }

    // Maps the contract's activity name to the activity class name used for navigation.
    val navigation = module {
        single(named(AddCardChooseOptionActivityContract.ACTIVITY_NAME)) {
            AddCardChooseOptionActivity::class.java.name
        }
    }
}
