/*
 * Models customer support events; ConversationCreated is the only case.
 */
package com.zalvetec.customersupport.launchers

sealed class CustomerSupportEvent {
    data class ConversationCreated(val conversationId: String) : CustomerSupportEvent()
}
