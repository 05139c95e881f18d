package com.dranebex.core.models.chat

/**
 * One action of a list message: the text shown and the value sent back when it is chosen.
 */
data class KusKObjectAction(
    val displayText: String,
    val value: String,
)
