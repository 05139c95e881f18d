/*
 * Holds string and drawable resource ids for one expandable consent row.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import java.io.Serializable

data class OpenBankingAispConsentItem(
    val itemTitle: Int,
    val itemSubTitle: Int,
    val iconDrawable: Int
): Serializable
