/*
 * Tells Koin how to build a BackupCardRepository from a GraphQL data source and a
 * BackupCardMapper.
 */
package com.zalvetec.backup_data.di

import com.zalvetec.backup_data.mappers.BackupCardMapper
import com.zalvetec.backup_data.repository.BackupCardGraphQlDataSourceImpl
import com.zalvetec.backup_data.repository.BackupCardRepository
import com.zalvetec.backup_data.repository.BackupCardRepositoryImpl
import org.koin.dsl.module

val backup_data_module = module {
    // As a factory, each injection builds a new repository, data source and mapper; get() fills
    // the data source's dependency from Koin.
    factory<BackupCardRepository> {
        BackupCardRepositoryImpl(
            BackupCardGraphQlDataSourceImpl(
                get()
            ),
            BackupCardMapper()
        )
    }
}
