/*
 * Maps the server's card type string to CardType by exact lowercase match. Null or any other
 * string throws IllegalStateException through error().
 */
@file:JvmName("GetStartInformationUseCaseKt")

package com.zalvetec.cardreissue.start.usecase

private const val CARD_TYPE_PHYSICAL = "physical"

private const val CARD_TYPE_VIRTUAL = "virtual"

internal fun String?.toCardType(): CardType =
    when (this) {
        CARD_TYPE_PHYSICAL -> CardType.PHYSICAL
        CARD_TYPE_VIRTUAL -> CardType.VIRTUAL
        else -> error(
            """
        Card type must be either $CARD_TYPE_PHYSICAL or $CARD_TYPE_VIRTUAL (got: $this)
        """.trimIndent()
        )
    }
