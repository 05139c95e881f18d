/*
 * Forwards each conversation-created event from customer support to the activity's view model,
 * passing on only the conversation id.
 */
package com.britenix.curve.transaction

import com.zalvetec.customersupport.launchers.CustomerSupportEvent
import kotlinx.coroutines.flow.FlowCollector

class ConversationCreatedCollector(private val activity: TransactionDetailsActivity) :
  FlowCollector<CustomerSupportEvent.ConversationCreated> {
  override suspend fun emit(value: CustomerSupportEvent.ConversationCreated) {
    activity.viewModel.onConversationCreated(value.conversationId)
  }
}
