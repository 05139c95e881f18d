/*
 * Names the two card sides, FRONT and BACK.
 */
package com.zalvetec.carddetails.presentation.state

enum class CardFacing {
    FRONT,
    BACK
}
