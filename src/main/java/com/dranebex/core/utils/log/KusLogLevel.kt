package com.dranebex.core.utils.log

/**
 *  Enum used for defining the log level of [KusLog]
 */
enum class KusLogLevel(var level: Int) {
    Error(1),
    Info(2),
    Debug(3),
    All(4);

    companion object {
        /**
         * Returns null for any number outside 1 to 4.
         */
        fun fromLevel(level: Int) = values().firstOrNull { it.level == level }
    }
}
