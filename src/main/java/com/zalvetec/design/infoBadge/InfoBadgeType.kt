/*
 * The two color schemes an InfoBadge can take; the XML attribute picks one by ordinal.
 */
package com.zalvetec.design.infoBadge

enum class InfoBadgeType {
    REGULAR,
    WARNING,
}
