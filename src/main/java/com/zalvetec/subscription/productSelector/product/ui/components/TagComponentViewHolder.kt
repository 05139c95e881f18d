/*
 * Binds a TagComponent. Its colour strings become a left-to-right gradient background with rounded
 * top corners. Its text is shown with "U+" words turned into characters.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.zalvetec.subscription.productSelector.R
import com.zalvetec.subscription.productSelector.databinding.ComponentTagBinding

private const val UNICODE_PREFIX_STANDARD = "U+"

internal class TagComponentViewHolder(
    parent: ViewGroup,
    private val panelBinding: PanelBinding<ComponentTagBinding> = PanelBinding.inflate(
        parent,
        R.layout.component_tag,
        ComponentTagBinding::bind,
    ),
) : ProductComponentViewHolder(panelBinding.panel) {

    fun bind(component: TagComponent) = panelBinding.viewBinding.run {
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so one
        // bad colour fails the whole bind.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            component.colors
                .map { Color.parseColor(it) }
                .duplicateIfSingle()
                .toIntArray(),
        )
        gradientDrawable.mutate()
        val radius = panelBinding.panel.context.resources.getDimension(R.dimen.product_selector_card_radius)
        // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the top two corners are rounded.
        gradientDrawable.cornerRadii =
            floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
            )

        root.background = gradientDrawable

        text.text = replaceUnicodeMarker(component.text)
    }

    // A gradient needs at least two colours, so a single colour is repeated.
    private fun <T : Any> List<T>.duplicateIfSingle(): List<T> {
        return if (this.size == 1) {
            listOf(this.first(), this.first())
        } else {
            this
        }
    }

    // Replaces words such as "U+1F600" with the character of that code point.
    private fun replaceUnicodeMarker(text: String): String {
        val replacedText = StringBuilder()

        // Words are split on single spaces and rejoined with one space each, then trimmed.
        // Repeated inner spaces survive as empty words, but leading and trailing spaces are
        // dropped.
        text.split(" ").forEach { string ->
            if (string.startsWith(UNICODE_PREFIX_STANDARD)) {
                try {
                    // Every "U+" in the word is replaced, not only the prefix. For example,
                    // "U+1F600" becomes "0x1F600", which decodes to 128512.
                    val unicodeCodePoint =
                        Integer.decode(string.replace(UNICODE_PREFIX_STANDARD, "0x"))

                    // appendCodePoint writes a surrogate pair for code points above 0xFFFF. It
                    // throws IllegalArgumentException for an invalid code point, which the catch
                    // handles.
                    replacedText.appendCodePoint(unicodeCodePoint)
                } catch (e: IllegalArgumentException) {
                    // Unparsable words such as "U+ZZ" raise NumberFormatException, a subclass of
                    // IllegalArgumentException, so the word is kept unchanged.
                    replacedText.append(string)
                }
            } else {
                replacedText.append(string)
            }
            replacedText.append(" ")
        }

        return replacedText.toString().trim()
    }
}
