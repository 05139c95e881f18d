/*
 * Maps an icon name to the IconType constant with that name, ignoring case, or STAR when none
 * matches.
 */
package com.britenix.curve.v2.wallet.mappers

import com.zalvetec.domain.entity.common.IconType
import java.util.Locale

class IconTypeMapper {

    fun map(type: String): IconType = IconType.values().find { iconType ->
        iconType.name.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
    } ?: IconType.STAR
}
