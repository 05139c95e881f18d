/*
 * Lists the user intents this screen sends to the view model's onIntent; the only one asks to add
 * a different account.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.ui

sealed class LinkAccountIntent {
    object AddADifferentAccount : LinkAccountIntent()
}
