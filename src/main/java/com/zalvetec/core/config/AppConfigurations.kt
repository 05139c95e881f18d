/*
 * Exposes the active environment and the built configuration tree to callers.
 */
package com.zalvetec.core.config

import com.zalvetec.core.config.dsl.Configuration
import com.zalvetec.core.config.dsl.ConfigurationType

interface AppConfigurations {
    val environment: ConfigurationType
    val configs: Configuration
}
