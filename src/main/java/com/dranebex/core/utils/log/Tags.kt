package com.dranebex.core.utils.log

/**
 * Prefixes of log lines, by the part of the SDK that writes them.
 */
internal object Tags {
    const val MSG_LISTENER = "[Message listener]"
}
