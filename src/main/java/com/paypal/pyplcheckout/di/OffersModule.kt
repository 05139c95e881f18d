/*
 * Supplies the Dagger graph with an OfferRepository built over the funding-options DAO.
 */
package com.paypal.pyplcheckout.di

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao
import com.paypal.pyplcheckout.data.repositories.OfferRepository

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class OffersModule {

    /**
     * Singleton scope makes every injection in the component share one repository instance.
     */
    @Provides
    @Singleton
    fun providesOfferRepository(
        fundingOptionsDao: FundingOptionsDao
    ): OfferRepository {
        return OfferRepository(fundingOptionsDao)
    }
}
