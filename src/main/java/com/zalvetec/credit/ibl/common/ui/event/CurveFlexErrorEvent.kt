/*
 * Describes the error events a presenter can send: a light message with an optional action, or a
 * blocking one with a title and one or two actions.
 */
package com.zalvetec.credit.ibl.common.ui.event

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexErrorEvent : ViewEvent() {
    /**
     * Cta pairs a button label with the intent sent on tap, and it is not itself an event.
     */
    data class Cta<out Intent>(@StringRes val stringResId: Int, val intent: Intent)

    /**
     * Only the message is required, so the event can be shown with no button at all.
     */
    data class CooperativeError<Intent>(
        @StringRes val message: Int,
        val cta: Cta<Intent>? = null,
    ) : CurveFlexErrorEvent()

    /**
     * A positive action is required, while the negative one is optional.
     */
    data class ObstructiveError<Intent>(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Cta<Intent>,
        val negativeCta: Cta<Intent>? = null,
    ) : CurveFlexErrorEvent()
}
