/*
 * Icon variants; IconConstraints.map derives each one's sizes, flags and shape.
 */
package com.zalvetec.design.icon

enum class IconType {

    NONE,
    SQUARE,
    ROUND,
    SYMBOL,
    CARD,
    CATEGORY,
    MERCHANT,
    INITIALS,
    PERSON,
    AVATAR,
    FLAG,
    BANK

}
