/*
 * Sorts chat messages by time, oldest first.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage

class SortAndReturnMessagesComparator : Comparator<KusChatMessage> {
    override fun compare(o1: KusChatMessage, o2: KusChatMessage): Int {
        // A createdAt of zero or less falls back to importedAt, so createdAt 0 with importedAt 50
        // sorts after createdAt 40.
        val objStart = o1.createdAt.takeIf { it > 0 } ?: o1.importedAt
        val dateStart = o2.createdAt.takeIf { it > 0 } ?: o2.importedAt
        return compareValues(objStart, dateStart)
    }
}
