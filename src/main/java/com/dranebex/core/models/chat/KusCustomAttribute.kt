package com.dranebex.core.models.chat

/**
 * One custom attribute of the customer, with the type its value was read as.
 */
data class KusCustomAttribute(
    val name: String,
    val type: KusCustomAttributeType,
    val value: Any?,
)
