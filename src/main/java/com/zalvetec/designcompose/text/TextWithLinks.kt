/*
 * Represents text as an ordered list of parts, each either plain text or text carrying a link
 * string.
 */
package com.zalvetec.designcompose.text

data class TextWithLinks(val parts: List<Part>) {
    sealed interface Part {
        val text: String

        data class Text(override val text: String) : Part

        data class Link(override val text: String, val link: String) : Part
    }
}
