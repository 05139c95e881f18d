/*
 * Wraps an AppConfigurations instance: its environment is copied once when the registry is built,
 * and get() reads its configs on each call.
 */
package com.zalvetec.core.config.registry

import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.config.dsl.Configuration
import com.zalvetec.core.config.dsl.ConfigurationType

class ConfigurationRegistry(private val configurations: AppConfigurations) {
    val environment: ConfigurationType = configurations.environment

    fun get(): Configuration {
        return configurations.configs
    }
}
