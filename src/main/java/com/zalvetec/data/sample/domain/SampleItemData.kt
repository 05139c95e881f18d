/*
 * Sample item: an integer id paired with a text value.
 */
package com.zalvetec.data.sample.domain

data class SampleItemData(
    val id: Int,
    val text: String,
)
