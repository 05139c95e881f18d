/*
 * Holds a shared ConfigurationRegistry that setConfiguration installs and the config property
 * hands out.
 */
package com.zalvetec.core.config.registry

import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.config.DefaultAppConfigurations

object CurveConfiguration {

    @JvmStatic
    val config: ConfigurationRegistry get() {
        // Nothing is cached here, so before setConfiguration each read builds a new registry over
        // DefaultAppConfigurations.
        return configsRegistry ?: ConfigurationRegistry(DefaultAppConfigurations())
    }

    private var configsRegistry: ConfigurationRegistry? = null

    fun setConfiguration(configs: AppConfigurations) {
        configsRegistry = ConfigurationRegistry(configs)
    }
}
