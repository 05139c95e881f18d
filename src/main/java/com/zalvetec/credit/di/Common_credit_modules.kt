package com.zalvetec.credit.di

import com.zalvetec.credit.model.mapper.CreditProfileMapper
import com.zalvetec.data.credit.di.credit_data_module
import org.koin.dsl.module

// Data module, my-credit module and the shared credit mappers, as one flat list
val common_credit_modules = credit_data_module + my_credit_module +
    module {
        // Factory scope: each injection builds a new mapper, with nothing shared.
        factory { CreditProfileMapper() }
    }
