/*
 * Puts text with tappable links into text views. The TextView variant converts domain links and
 * hands them to LinkTextExt. The MaterialTextView variant replaces each LinkPlaceholder marker, in
 * order, with its placeholder's text, made clickable through setLinksClickableSpan and tinted with
 * the theme's crvColorPrimary. Clicks report that placeholder's link and index.
 */
package com.zalvetec.common.ui.ext

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalvetec.common.ui.R
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.domain.entity.common.Placeholder
import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.domain.entity.common.URI
import com.google.android.material.textview.MaterialTextView

/**
 * The backslash escapes the dollar sign, so the marker is the literal text {$pid} rather than a
 * template.
 */
private const val LinkPlaceholder = "{\$pid}"

fun TextView.setTextWithLinks(
  textWithLinks: TextWithLinks,
  onClick: (LinkTextExt.TextWithLink) -> Unit
) {
  LinkTextExt.setTextWithLinks(
    this,
    textWithLinks.text,
    textWithLinks.links.map { link ->
      LinkTextExt.TextWithLink(
        placeholder = link.placeholder,
        text = link.textValue,
        url = link.url
      )
    },
    onClick
  )
}

fun MaterialTextView.setTextWithLinks(
  context: Context,
  text: String,
  placeholders: List<Placeholder>,
  onClick: (URI?, position: Int) -> Unit
) {
  var startSpanIndex: Int
  val newSb = StringBuilder(text)
  val ssb = SpannableStringBuilder()
  var endLoop: String = text
  // Each placeholder consumes the first marker left in newSb. For "See {$pid} and {$pid}." with
  // placeholders A and B, the result is "See A and B.", with endLoop ".".
  placeholders.forEachIndexed { index, pc ->
    startSpanIndex = newSb.indexOf(LinkPlaceholder)
    // indexOf returns -1 when markers run out, and substring then throws, so there must be at
    // least as many markers as placeholders.
    ssb.append(newSb.substring(0, startSpanIndex))
    //remove used chars from original string to prevent the situation if we have the similar duplicated strings [LinkPlaceholder]
    //search the next occurrence of the [LinkPlaceholder]
    endLoop = newSb.substring(startSpanIndex + LinkPlaceholder.length, newSb.length)
    //append logic
    ssb.append(
      SpannableString(pc.text).apply {
        setLinksClickableSpan(0, pc.text.length) {
          onClick(pc.link, index)
        }
      }.apply {
        color(
          color = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorPrimary)
        )
      }
    )
    // Deleting through the marker makes the next indexOf find the following marker; leftover
    // markers stay literal.
    newSb.delete(0, startSpanIndex + LinkPlaceholder.length)
  }
  // This is the text after the last consumed marker, or the whole text when none is consumed.
  ssb.append(endLoop)
  // Assigning the builder keeps its spans.
  this.text = ssb
}

private fun SpannableString.setLinksClickableSpan(
  startSpanIndex: Int,
  endSpanIndex: Int,
  block: () -> Unit
) = this.apply {
  val clickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      block()
    }
  }
  //set listener
  setSpan(clickableSpan, startSpanIndex, endSpanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
