/*
 * Names each message template type with its string value; QUICK_REPLY maps to "quick_replies".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class KusMessageTemplateType(val value: String) {
  TEXT("text"),

  QUICK_REPLY("quick_replies"),

  DEFLECTION("deflection"),

  ANSWER_BUTTON_FEEDBACK("answer_button_feedback"),

  MLL("mll"),

  LIST("list")
}
