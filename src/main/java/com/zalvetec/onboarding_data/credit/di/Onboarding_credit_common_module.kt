/*
 * Registers a Koin factory that builds a fresh CreditProductNameJsonMapper on each lookup.
 */
package com.zalvetec.onboarding_data.credit.di

import com.zalvetec.onboarding_data.credit.mapper.CreditProductNameJsonMapper
import org.koin.dsl.module

val onboarding_credit_common_data_module = module {
    factory { CreditProductNameJsonMapper() }
}
