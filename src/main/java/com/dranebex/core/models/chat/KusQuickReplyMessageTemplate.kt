/*
 * Quick-reply template with body text and actions, typed "quick_replies", exposing both through
 * the base class's messageBody and messageActions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusQuickReplyMessageTemplate(
  val body: String,
  val actions: List<KusMessageAction>
) : KusMessageTemplate(KusMessageTemplateType.QUICK_REPLY.value) {

  override val messageBody: String get() = body
  override val messageActions: Any get() = actions
}
