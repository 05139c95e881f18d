/*
 * Severity levels that LOG attaches to each message it passes to the registered loggers.
 */
package com.zalvetec.core.logs

enum class LogPriority {
    VERBOSE,
    INFO,
    ERROR,
    WARN
}
