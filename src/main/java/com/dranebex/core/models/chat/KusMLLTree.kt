/*
 * Wraps the root KusMLLChild of a tree under the key tree.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMLLTree(val tree: KusMLLChild)
