/*
 * One-off UI events for the lounge information screen; GoBack triggers back navigation.
 */
package com.zalvetec.loungeAccess.ui.information

import io.uniflow.core.flow.data.UIEvent

sealed class LoungeInformationEvent : UIEvent() {
    object GoBack : LoungeInformationEvent()
}
