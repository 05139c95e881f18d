/*
 * Declares the Koin definitions for the backup card feature. Mappers and use cases are factories,
 * so each injection gets a fresh instance, while the view model is created through Koin's
 * viewModel scope.
 */
package com.zalvetec.backup_card.di

import com.zalvetec.backup_card.BackupCardActivity
import com.zalvetec.backup_card.model.mapper.CardMapper
import com.zalvetec.backup_card.model.mapper.ValidCardMapper
import com.zalvetec.backup_card.ui.BackupViewModel
import com.zalvetec.backup_card.usecase.GetBackupCards
import com.zalvetec.backup_card.usecase.UpdateBackupCards
import com.zalvetec.backup_data.di.backup_data_module
import com.zalvetec.navigation.fundingcard.BackupCardContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val backup_module = module {
    // Each get() is resolved by type from whatever definitions Koin has loaded when the view model
    // is created.
    viewModel {
        BackupViewModel(
            get(), get(), get(), get()
        )
    }

    factory {
        CardMapper()
    }

    factory {
        ValidCardMapper()
    }

    factory {
        GetBackupCards(
            get(),
            get()
        )
    }

    factory {
        UpdateBackupCards(get())
    }
}

/**
 * Merges this module with backup_data_module so both are loaded as one list.
 */
val backup_card_modules = backup_module + backup_data_module

val backup_card_navigation_module = module {
    // Registers the activity's class name as a String under the BackupCardContract.ACTIVITY_NAME
    // qualifier, so it can be resolved by that name.
    single<String>(named(BackupCardContract.ACTIVITY_NAME)) {
        BackupCardActivity::class.java.name
    }
}
