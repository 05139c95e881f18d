/*
 * Registers Koin factories for the due diligence repository, mappers, clock and use cases, then
 * joins them with the address confirmation module into one exported value.
 */
package com.zalvetec.due_diligence.di

import com.zalvetec.due_diligence.Clock
import com.zalvetec.due_diligence.CustomerDueDiligenceRepository
import com.zalvetec.due_diligence.CustomerDueDiligenceStatusMapper
import com.zalvetec.due_diligence.CustomerDueDiligenceTypeMapper
import com.zalvetec.due_diligence.GetCustomerDueDiligenceSeenUseCase
import com.zalvetec.due_diligence.GetCustomerDueDiligenceUseCase
import com.zalvetec.due_diligence.SetCustomerDueDiligenceSeenUseCase
import com.zalvetec.due_diligence.addressconfirmation.di.cdd_address_confirmation_module
import org.koin.dsl.module

private val main_due_diligence_module = module {
    // Every definition here is a factory, so each injection builds a new instance, and each get()
    // argument is resolved from definitions registered with Koin.
    factory {
        CustomerDueDiligenceRepository(
            get(),
            get()
        )
    }
    factory { CustomerDueDiligenceTypeMapper() }
    factory {
        CustomerDueDiligenceStatusMapper(
            get()
        )
    }
    factory { Clock() }
    factory {
        GetCustomerDueDiligenceUseCase(
            get(),
            get(),
            get()
        )
    }
    factory {
        GetCustomerDueDiligenceSeenUseCase(
            get(),
            get()
        )
    }
    factory {
        SetCustomerDueDiligenceSeenUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
}

/**
 * In Koin, adding two modules gives a list of modules, so loading this one value registers both
 * sets of definitions.
 */
val due_diligence_module = main_due_diligence_module + cdd_address_confirmation_module
