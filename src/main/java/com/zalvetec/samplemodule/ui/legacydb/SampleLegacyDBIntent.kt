/*
 * Lists the intents the legacy DB screen sends; LoadCardMerchants, which carries no data, is the
 * only one.
 */
package com.zalvetec.samplemodule.ui.legacydb

sealed class SampleLegacyDBIntent {
    object LoadCardMerchants : SampleLegacyDBIntent()
}
