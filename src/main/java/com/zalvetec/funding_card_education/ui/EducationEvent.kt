/*
 * Sole UI event, which the fragment handles by finishing its activity with RESULT_OK.
 */
package com.zalvetec.funding_card_education.ui

import io.uniflow.core.flow.data.UIEvent

internal sealed class EducationEvent : UIEvent() {
    object Completed : EducationEvent()
}
