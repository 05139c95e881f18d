/*
 * Pairs an integer id with a text value for one sample entry.
 */
package com.zalvetec.samplemodule.model

data class SampleItem(
    val id: Int,
    val text: String,
)
