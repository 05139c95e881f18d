/*
 * Registers the Koin bindings for the add-funding-source root: the view model, and in a separate
 * navigation module the activity's class name.
 */
package com.zalvetec.fundingSource.add.root.di

import com.zalvetec.fundingSource.add.root.ui.AddFundingSourceActivity
import com.zalvetec.fundingSource.add.root.ui.AddFundingSourceViewModel
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

object RootModule {

  val module: Module = module {
    viewModel { AddFundingSourceViewModel() }
  }

  val navigation: Module = module {
    // Binds the class name string, not an instance, under the contract's activity-name qualifier;
    // lookups must use the same qualifier.
    single(qualifier(AddFundingSourceActivityContract.ACTIVITY_NAME)) { AddFundingSourceActivity::class.java.name }
  }
}
