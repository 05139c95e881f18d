/*
 * Chainable helpers that attach one style span to a range of a SpannableString or
 * SpannableStringBuilder and return the same receiver, so several styles can be stacked in one
 * expression. Ranges default to the whole text, and every range helper validates its bounds before
 * calling setSpan.
 */
package com.zalvetec.common.ui.ext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

fun SpannableString.bold(
  from: Int = 0,
  to: Int = this.length
): SpannableString {
  // require throws IllegalArgumentException when either end lies outside 0..length; the end is
  // exclusive, so to = length covers the last character.
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range unstyled, which
  // matters only for editable receivers.
  this.setSpan(StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableString.color(
  from: Int = 0,
  to: Int = this.length,
  @ColorInt color: Int
): SpannableString {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  this.setSpan(ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

/**
 * Covers any Spannable, such as SpannableStringBuilder; for a SpannableString receiver the more
 * specific bold above is chosen.
 */
fun <T: Spannable> T.bold(
  from: Int = 0,
  to: Int = this.length
): T {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  this.setSpan(StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableStringBuilder.color(
  from: Int = 0,
  to: Int = this.length,
  @ColorInt color: Int
): SpannableStringBuilder {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  this.setSpan(ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

/**
 * ImageSpan draws the drawable in place of the range's characters, sized by the drawable's bounds,
 * so those should be set first.
 */
fun SpannableString.drawable(
  from: Int = 0,
  to: Int = this.length,
  drawable: Drawable
): SpannableString {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range join the image span.
  this.setSpan(ImageSpan(drawable), from, to, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

/**
 * size multiplies the current text size; for example, 1.5f draws the range 50% larger and 0.5f at
 * half size.
 */
fun SpannableString.relativeSize(
  from: Int = 0,
  to: Int = this.length,
  size: Float,
): SpannableString {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  this.setSpan(RelativeSizeSpan(size), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

/**
 * Returns the whole builder content as a plain String without spans, not just the added spaces; a
 * negative length makes repeat throw.
 */
fun SpannableStringBuilder.space(length: Int = 1): String {
  return append(" ".repeat(length)).toString()
}

fun SpannableString.strikethrough(
  from: Int = 0,
  to: Int = this.length,
): SpannableString {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  this.setSpan(StrikethroughSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableString.textAppearance(
  from: Int = 0,
  to: Int = this.length,
  context: Context,
  @StyleRes style: Int
): SpannableString {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  // TextAppearanceSpan reads the style's attributes from context when it is constructed.
  this.setSpan(TextAppearanceSpan(context, style), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}

fun SpannableString.underline(
  from: Int = 0,
  to: Int = this.length,
): SpannableString {
  require(from >= 0 && from <= this.length && to >= 0 && to <= this.length && from <= this.length)
  this.setSpan(UnderlineSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
  return this
}
