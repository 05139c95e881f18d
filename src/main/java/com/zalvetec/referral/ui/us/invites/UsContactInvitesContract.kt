/*
 * Holds the state, input and output types for a contact-invites screen built on uniflow. ViewState
 * is the UIState a view draws from: two loading flags, the search text and one ContactInvite row
 * per entry. ViewIntent values carry user actions in. Event values are one-off UIEvents for
 * scrolling, navigating up, opening SMS or showing a phone chooser.
 */
package com.zalvetec.referral.ui.us.invites

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

class UsContactInvitesContract {

    @Stable
    data class ViewState(
        val loading:               Boolean = false,
        val blockingLoaderVisible: Boolean = false,
        val searchText:            String = "",
        val contactInvites:        List<ContactInvite> = emptyList()
    ) : UIState() {

        /**
         * A subtitle is either literal phone text or a string resource id paired with a count.
         */
        @Stable
        sealed class Subtitle {
            @Stable
            data class Phone(
                val text: String
            ): Subtitle()

            @Stable
            data class Phones(
                @StringRes val text:  Int,
                val count: Int
            ): Subtitle()
        }

        /**
         * The String id is the value that OnContactInviteClick carries back, and buttonDrawable
         * may be null.
         */
        @Stable
        data class ContactInvite(
            val id:                String,
            val initials:          String,
            val name:              String,
            val subtitle:          Subtitle,
            @StringRes val buttonText:        Int,
            val buttonEnabled:     Boolean,
            @DrawableRes val buttonDrawable: Int?
        )
    }

    sealed class ViewIntent {
        @Stable
        data object OnSearchFocus: ViewIntent()

        @Stable
        data class OnSearchChanged(
            val search: String
        ): ViewIntent()

        @Stable
        data class OnContactInviteClick(
            val id: String
        ): ViewIntent()

        @Stable
        data class OnPhoneChosen(
            val phone: String
        ): ViewIntent()

        @Stable
        data object OnUpButtonClick: ViewIntent()
    }

    sealed class Event: UIEvent() {
        @Stable
        data object ScrollToTop: Event()

        @Stable
        data object NavigateUp: Event()

        @Stable
        data class OpenSMS(
            val phone: String,
            val message: String,
        ): Event()

        /**
         * Each list entry has the same String type that OnPhoneChosen carries.
         */
        @Stable
        data class ShowPhoneChooser(
            val phones: List<String>
        ): Event()
    }
}
