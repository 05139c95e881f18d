/*
 * Defines the only UI state the progress screen holds: polling for document and selfie results.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.presentation

import io.uniflow.core.flow.data.UIState

sealed class DocAndSelfieProgressState : UIState() {
    object Polling : DocAndSelfieProgressState()
}
