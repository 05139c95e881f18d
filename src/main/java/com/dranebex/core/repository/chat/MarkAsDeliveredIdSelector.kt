/*
 * Maps a chat message to its id, typed as a CharSequence.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage

internal val markAsDeliveredIdSelector: (KusChatMessage) -> CharSequence = { it.id }
