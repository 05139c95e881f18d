/*
 * Maps a colour name to the AccentColor constant whose name matches it, ignoring case, and falls
 * back to GREY when none matches.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.domain.entity.common.AccentColor
import java.util.Locale

class AccentColorMapper {

    fun map(color: String): AccentColor = AccentColor.values().find { accentColor ->
        accentColor.name.lowercase(Locale.ROOT) == color.lowercase(Locale.ROOT)
    } ?: AccentColor.GREY
}
