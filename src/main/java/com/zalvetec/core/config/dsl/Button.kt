/*
 * Holds the applicationId that ButtonDSLBuilder.build copies from its builder.
 */
package com.zalvetec.core.config.dsl

data class Button(val applicationId: String)
