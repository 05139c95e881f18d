/*
 * Registers with Koin the mapper, use case and view model behind the list of funding source types
 * that can be added. Mapper and use case are factories, so each lookup builds a new instance.
 */
package com.zalvetec.fundingSource.add.sources.di

import com.zalvetec.data.userFeatures.domain.usecase.GetAvailableFundingSourceTypesUseCase
import com.zalvetec.data.userFeatures.mapper.AvailableFundingSourceTypeMapper
import com.zalvetec.fundingSource.add.sources.ui.AvailableFundingSourceTypesViewModel
import com.zalvetec.fundingSource.add.sources.usecase.AvailableFundingSourceTypeMapperImpl
import com.zalvetec.fundingSource.add.sources.usecase.GetAvailableFundingSourceTypesUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object AvailableFundingSourceTypesModule {

    val module = module {
        factory<AvailableFundingSourceTypeMapper> { AvailableFundingSourceTypeMapperImpl() }

        // Both constructor arguments are resolved by type when this factory runs, so they must be
        // registered in a loaded module.
        factory<GetAvailableFundingSourceTypesUseCase> {
            GetAvailableFundingSourceTypesUseCaseImpl(get(), get())
        }

        viewModel {
            AvailableFundingSourceTypesViewModel(get(), get())
        }
    }
}
