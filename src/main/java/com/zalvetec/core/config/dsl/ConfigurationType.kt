/*
 * Lists the environments an AppConfigurations implementation can report.
 */
package com.zalvetec.core.config.dsl

enum class ConfigurationType {
    DEV,
    FEAT1,
    PROD
}
