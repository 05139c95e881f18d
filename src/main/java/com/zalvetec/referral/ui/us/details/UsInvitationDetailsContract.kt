/*
 * Defines the states, one-shot events and user intents passed between an invitation-details screen
 * and its view model, built on uniflow's UIState and UIEvent types. The view draws one ViewState
 * at a time: Loading, a Success holding pending and successful invites, or an Error. It sends
 * ViewIntent values to ViewModel.onViewIntent and reacts to Event values such as navigation,
 * progress or opening SMS.
 */
package com.zalvetec.referral.ui.us.details

import com.zalvetec.referral.R
import com.zalvetec.referral.usecase.InvitationsStepsResult
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

interface UsInvitationDetailsContract {
    sealed class ViewState : UIState() {
        object Loading : ViewState()

        /**
         * Both lists default to empty, so Success() with no arguments shows no invites of either
         * kind.
         */
        data class Success(
            val pendingInvites: List<Invite.Pending> = listOf(),
            val successfulInvites: List<Invite.Successful> = listOf()
        ) : ViewState()

        /**
         * Title and description are string resource ids, defaulting to the generic error texts.
         */
        data class Error(
            val title: Int = R.string.generic_error_title,
            val description: Int = R.string.generic_error_v3
        ) : ViewState()

        sealed class Invite {
            data class Pending(
                val initials: String,
                val name: String,
                val reminder: Reminder,
                val steps: List<InvitationsStepsResult>
            ) : Invite() {
                /**
                 * Both variants share a title; Phone adds a number, Generic adds body text.
                 */
                sealed class Reminder {
                    abstract val title: String

                    data class Phone(
                        override val title: String,
                        val phone: String
                    ) : Reminder()

                    data class Generic(
                        override val title: String,
                        val body: String
                    ) : Reminder()
                }
            }

            data class Successful(
                val initials: String,
                val name: String,
                val reward: String
            ) : Invite()
        }
    }

    sealed class Event : UIEvent() {
        object NavigateUp : Event()
        data class ShowError(val message: Int) : Event()
        data class ShowProgress(val show: Boolean) : Event()
        data class OpenSMS(val phone: String, val message: String) : Event()
        data class ShareCurve(val title: String, val body: String) : Event()
    }

    sealed class ViewIntent {
        object OnUpButtonClick : ViewIntent()
        object OnRetryClick : ViewIntent()
        /**
         * Carries the tapped invite's whole Reminder, so the handler can branch on Phone versus
         * Generic.
         */
        data class OnContactRemindClick(val reminder: ViewState.Invite.Pending.Reminder) : ViewIntent()
    }

    interface ViewModel {
        fun onViewIntent(intent: ViewIntent)
    }
}
