/*
 * Enumerates the three actions an error can be tied to.
 */
package com.zalvetec.upgradesubscription.domain

enum class ErrorAction { UNKNOWN, PRODUCT_SELECTION, SELECT_CARD }
