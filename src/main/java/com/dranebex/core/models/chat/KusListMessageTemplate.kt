/*
 * Holds a list-type message template, a body plus its action list, exposed through the base
 * class's messageBody and messageActions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusListMessageTemplate(
  val body: String,
  val actions: List<KusKObjectAction>,
) : KusMessageTemplate(KusMessageTemplateType.LIST.value) {
  override val messageBody: String
    get() = body

  override val messageActions: Any
    get() = actions
}
