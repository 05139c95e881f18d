package com.zalvetec.subscription.productSelector.product.di

import org.koin.core.module.Module

/**
 * Module needed to supply products dependencies.
 */
internal object ProductModule {
    /**
     * Empty, so loading it registers no definitions.
     */
    val module: List<Module> = emptyList()
}
