/*
 * Intents the sample list view model accepts; LoadSampleList asks it to load the list.
 */
package com.zalvetec.samplemodule.ui.list

internal sealed class SampleListIntent {
    object LoadSampleList : SampleListIntent()
}
