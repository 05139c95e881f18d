/*
 * Registers the address confirmation feature with Koin. The use case, repository and data source
 * form a chain, each resolved with get(), and the view model combines them with values from the
 * caller.
 */
package com.zalvetec.due_diligence.addressconfirmation.di

import com.zalvetec.due_diligence.addressconfirmation.CddAddressConfirmationActivity
import com.zalvetec.due_diligence.addressconfirmation.CddAddressConfirmationViewModel
import com.zalvetec.due_diligence.addressconfirmation.data.UpdateAddressGraphQLDataSource
import com.zalvetec.due_diligence.addressconfirmation.data.UpdateAddressGraphQLDataSourceImpl
import com.zalvetec.due_diligence.addressconfirmation.data.UpdateAddressRepository
import com.zalvetec.due_diligence.addressconfirmation.data.UpdateAddressRepositoryImpl
import com.zalvetec.due_diligence.addressconfirmation.use_case.UpdateAddress
import com.zalvetec.navigation.duediligence.CddAddressConfirmationContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val cdd_address_confirmation_module = module {
    factory { UpdateAddress(get()) }

    // factory builds a fresh repository and data source on every lookup, so view models share
    // neither.
    factory<UpdateAddressRepository> { UpdateAddressRepositoryImpl(get()) }
    factory<UpdateAddressGraphQLDataSource> { UpdateAddressGraphQLDataSourceImpl(get()) }
    // address and cddStatus come from parametersOf at the injection site, in this order, and the
    // other three are resolved from the graph.
    viewModel { (address: CddAddressConfirmationContract.Address, cddStatus: CddAddressConfirmationContract.CustomerDueDiligenceStatus) ->
        CddAddressConfirmationViewModel(
            updateAddressUseCase = get(),
            appConfiguration = get(),
            tracker = get(),
            address = address,
            cddStatus = cddStatus
        )
    }
    // Stores the activity's fully qualified class name as a single string, looked up by the
    // ACTIVITY_NAME qualifier.
    single(named(CddAddressConfirmationContract.ACTIVITY_NAME)) { CddAddressConfirmationActivity::class.java.name }
}
