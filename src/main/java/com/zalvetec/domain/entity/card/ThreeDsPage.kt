/*
 * Holds the raw HTML text of a 3DS page as one string.
 */
package com.zalvetec.domain.entity.card

data class ThreeDsPage(val html: String)
