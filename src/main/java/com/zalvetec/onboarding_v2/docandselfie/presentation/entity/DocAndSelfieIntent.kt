/*
 * Lists the user and flow actions the doc-and-selfie step reacts to.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

sealed class DocAndSelfieIntent {
    object Init : DocAndSelfieIntent()
    object ConfirmIxsafenDocumentsUploaded : DocAndSelfieIntent()
    object ErrorInIxsafen : DocAndSelfieIntent()
    object NotNowClicked : DocAndSelfieIntent()
}
