/*
 * Maps a string to an entry of v2ColorResList using its lowercased character-code sum.
 */
package com.zalvetec.common.ui.ext

internal fun String.toUserColor(): Int = lowercase().toCharArray().map { c -> c.code }
    .reduce { acc, i -> acc + i }
    .run { v2ColorResList[this % v2ColorResList.size] }
