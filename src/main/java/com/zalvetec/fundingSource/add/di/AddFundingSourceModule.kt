package com.zalvetec.fundingSource.add.di

import com.zalvetec.fundingSource.add.addCard.di.AddCardModule
import com.zalvetec.fundingSource.add.addPayPal.di.AddPayPalModule
import com.zalvetec.fundingSource.add.root.di.RootModule
import com.zalvetec.fundingSource.add.sources.di.AvailableFundingSourceTypesModule

/**
 * the Koin dependencies across all funding source adding features.
 */
object AddFundingSourceModule {

  /**
   * the Koin module containing all dependencies across the different ways a user can add a funding source.
   */
  val module = RootModule.module +
      AvailableFundingSourceTypesModule.module +
      AddCardModule.module +
      AddPayPalModule.module

  /**
   * the dependency required for starting the journey to add a funding source.
   */
  val navigation = RootModule.navigation
}
