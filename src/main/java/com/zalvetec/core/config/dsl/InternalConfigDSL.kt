package com.zalvetec.core.config.dsl

/**
 * Marks the configuration DSL builders, so a nested block cannot silently set a property of an
 * outer builder.
 */
@DslMarker
annotation class InternalConfigDSL
