@file:JvmName("CardNotArrivedViewModelKt")

package com.zalvetec.cardreissue.cardnotarrived.ui

import com.zalvetec.cardreissue.cardnotarrived.model.Address
import pn0.q_2
import pn0.t_2
import rn0.c_2
import rn0.i_2

// Long localized date format
internal fun t_2?.toText() = this?.j(
    c_2.h(i_2.LONG).u(q_2.p())
)

// Street part and city part on separate lines, blank parts left out
internal fun Address.toText() =
    listOfNotNullOrBlank(
        listOfNotNullOrBlank(houseNumber, line1, line2).joinToString(", "),
        listOfNotNullOrBlank(city, postCode, country).joinToString(", ")
    ).joinToString("\n")

/**
 * Drops nulls and whitespace-only parts, so (null, "London", " ") gives ["London"] and the joins
 * have no stray separators.
 */
private fun listOfNotNullOrBlank(vararg strings: String?): List<String> {
    return listOfNotNull(*strings).filter { !it.isBlank() }
}
