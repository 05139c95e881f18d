package com.dranebex.core.models

/**
 * The comparison of a chat assistant rule's criterion.
 */
enum class KusOperator {
    EQUALS,
    NOT_EQUALS,
    CONTAINS,
    UNKNOWN,
}
