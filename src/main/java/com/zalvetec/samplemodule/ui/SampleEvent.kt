/*
 * One-off UI events the view model sends to the activity.
 */
package com.zalvetec.samplemodule.ui

import io.uniflow.core.flow.data.UIEvent

sealed class SampleEvent: UIEvent() {
    data class ItemSelected(val id: Int): SampleEvent()
}
