/*
 * Gives an environment string a distinct type, usually unboxed at runtime.
 */
package com.zalvetec.domain.usecase.card

import kotlin.jvm.JvmInline

@JvmInline
value class GooglePayEnvironment(val environment: String)
