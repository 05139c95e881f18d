package com.zalvetec.customersupport.launchers

import kotlinx.coroutines.flow.SharedFlow

object CustomerSupportEventListener {
    const val TRANSACTION_TITLE_ATTRIBUTE = "mobileTransactionTitleStr"
    const val TRANSACTION_VALUE_ATTRIBUTE = "mobileTransactionValueStr"
    const val TRANSACTION_DATE_ATTRIBUTE = "mobileTransactionDateStr"
    const val TRANSACTION_ID_ATTRIBUTE = "mobileTransactionIdStr"

    /**
     * Emits an event when a Dranebex conversation is created but not when it gets updated.
     */
    fun setOnConversationCreatedCallback(): SharedFlow<CustomerSupportEvent.ConversationCreated> {
        // Events arrive only after setCustomerSupportEventListener registers the listener, and
        // with no replay a collector misses creations emitted before it subscribed.
        return DranebexChatListener.getEventsConversationCreated()
    }
}
