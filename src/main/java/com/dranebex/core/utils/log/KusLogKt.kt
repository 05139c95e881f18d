/*
 * Checks a level against the core threshold. For example, with a core level of Info (2), Error (1)
 * passes and Debug (3) does not.
 */
@file:JvmName("KusLogKt")

package com.dranebex.core.utils.log

import com.dranebex.core.DranebexCore

private const val DRANEBEX_TAG = "Dranebex-v3.2.1"

internal fun KusLogLevel.isLoggable(): Boolean {
    return this.level <= DranebexCore.logLevel().level
}
