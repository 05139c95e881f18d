package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusQuickReply

private const val RESEND_TYPING_STATUS_DELAY = 3_000L

/**
 * Input is locked unless quickReply is a KusQuickReply whose lockInput is false.
 */
fun ChatUiData.isInputLockedForQuickReply(): Boolean {
    return (quickReply as? KusQuickReply)?.lockInput ?: true
}
