package com.zalvetec.design.typography

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.R

/**
 * Texts with clickable links, in the theme's primary colour: either a string resource whose
 * `<a href>` links report their URL, or a text whose [TextWithLink]s report themselves.
 */
object LinkTextExt {

    /**
     * A link in a text: [placeholder] is the marker in the text that [text] replaces; without a
     * marker the link's own text is looked up.
     */
    data class TextWithLink(
        val text: String,
        val label: String = text,
        val url: String,
        val placeholder: String = text,
    )

    fun getTextWithLinks(context: Context, @StringRes textRes: Int, onClick: (url: String) -> Unit): CharSequence {
        val text = SpannableStringBuilder(context.getText(textRes))
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setLink(context, start, end, UrlLinkClickAction(onClick, span.url))
        }
        return text
    }

    fun getTextWithLinks(
        context: Context,
        text: String,
        links: List<TextWithLink>,
        onClick: (TextWithLink) -> Unit,
    ): CharSequence {
        val builder = SpannableStringBuilder(text)
        links.forEach { link ->
            // A text from the server marks a link as {placeholder}.
            val marker = "{${link.placeholder}}".takeIf { it in builder } ?: link.placeholder
            val start = builder.indexOf(marker)
            if (start >= 0) {
                builder.replace(start, start + marker.length, link.text)
                builder.setLink(context, start, start + link.text.length, TextWithLinkClickAction(onClick, link))
            }
        }
        return builder
    }

    fun TextView.setTextWithLinks(@StringRes textRes: Int, onClick: (url: String) -> Unit) {
        text = getTextWithLinks(context, textRes, onClick)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun TextView.setTextWithLinks(text: String, links: List<TextWithLink>, onClick: (TextWithLink) -> Unit) {
        this.text = getTextWithLinks(context, text, links, onClick)
        movementMethod = LinkMovementMethod.getInstance()
    }

    // Callers also use the static form LinkTextExt.setTextWithLinks(textView, ...).
    @JvmName("setTextWithLinksOf")
    fun setTextWithLinks(textView: TextView, @StringRes textRes: Int, onClick: (url: String) -> Unit) =
        textView.setTextWithLinks(textRes, onClick)

    @JvmName("setTextWithLinksOf")
    fun setTextWithLinks(textView: TextView, text: String, links: List<TextWithLink>, onClick: (TextWithLink) -> Unit) =
        textView.setTextWithLinks(text, links, onClick)

    private fun SpannableStringBuilder.setLink(context: Context, start: Int, end: Int, action: () -> Unit) {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(context.getThemeAttrColor(R.attr.crvColorPrimary)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
