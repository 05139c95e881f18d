/*
 * Maps the Gson model to the Parcelable TextWithLinks, copying the text and each link field by
 * field.
 */
@file:JvmName("TextWithLinksDataKt")

package com.zalvetec.domain.entity.common

fun TextWithLinksData.toTextWithLinks(): TextWithLinks = TextWithLinks(
    text = text,
    links = links.map {
        TextWithLinks.Link(
            placeholder = it.placeholder,
            textValue = it.textValue,
            url = it.url
        )
    }
)
