/*
 * Groups a title, subtitle and image URL into one content block.
 */
package com.zalvetec.credit.faafs.home.inactive.model

data class StateContent(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
)
