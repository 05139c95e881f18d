/*
 * Registers one shared Oscilar, built as OscilarImpl from the Application and AppConfigurations
 * that Koin resolves by type.
 */
package com.zalvetec.oscilar.di

import com.zalvetec.oscilar.Oscilar
import com.zalvetec.oscilar.OscilarImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object OscilarModule {
    val module: Module = module {
        single<Oscilar> {
            OscilarImpl(get(), get())
        }
    }
}
