/*
 * Lists the intents SampleRestViewModel accepts; LoadUser is the only one.
 */
package com.zalvetec.samplemodule.ui.rest

sealed class SampleRestIntent {

    object LoadUser : SampleRestIntent()
}
