/*
 * Holds an MLL-type message template, a body plus a KusMLLTree of actions, exposed through
 * messageBody and messageActions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMLLMessageTemplate(
  val body: String,
  val actions: KusMLLTree
) : KusMessageTemplate(KusMessageTemplateType.MLL.value) {
  override val messageBody: String
    get() = body

  override val messageActions: Any
    get() = actions
}
