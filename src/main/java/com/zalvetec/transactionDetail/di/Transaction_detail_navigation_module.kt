package com.zalvetec.transactionDetail.di

import com.zalvetec.navigation.transaction.TransactionDetailActivityContract
import com.zalvetec.transactionDetail.ui.TransactionDetailActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Resolves the transaction detail activity's class name under the contract's activity name qualifier
val transaction_detail_navigation_module = module {
    // Koin keys this String binding by the qualifier, so another String single under the same name
    // would clash.
    single<String>(qualifier = named(TransactionDetailActivityContract.ACTIVITY_NAME)) {
        TransactionDetailActivity::class.java.name
    }
}
