// Stand-in for the identity-document and selfie capture SDK (package com.ixsafen.android.sdk.capture), whose
// capture flow is not in the project: it needs a camera and the vendor's upload service, neither of which can be
// had here. The stand-in flow runs the configured steps without a camera, reports each screen to the analytics
// listener and finishes with a capture for each capture step.
package com.ixsafen.android.sdk.capture.ui.options

enum class FlowStep { WELCOME, CAPTURE_DOCUMENT, CAPTURE_FACE, FINAL }
