// Stand-in for the identity-document and selfie capture SDK (package com.ixsafen.android.sdk.capture), whose
// capture flow is not in the project: it needs a camera and the vendor's upload service, neither of which can be
// had here. The stand-in flow runs the configured steps without a camera, reports each screen to the analytics
// listener and finishes with a capture for each capture step.
package com.ixsafen.android.sdk.capture.upload

import java.io.Serializable

/** The uploaded media of a finished flow, one id for each capture step. */
class Captures(val mediaIds: List<String>) : Serializable
