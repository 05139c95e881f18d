/*
 * Drives the screen where a user changes or re-verifies an email address by holding an
 * EmailAddressState and emitting one-off EmailAddressEvents. init builds the first state, and
 * onEmailChanged and updateOrVerifyEmail then read and copy that state. Each keystroke re-checks
 * the address against the provider's pattern and recomputes the call-to-action. On submit, the
 * call-to-action picks either the update or the verify use case, and each result kind maps to
 * exactly one event.
 */
package com.zalvetec.updateEmail.update.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.updateEmail.update.ui.EmailAddressState.CtaState.Update
import com.zalvetec.updateEmail.update.ui.EmailAddressState.CtaState.Verify
import com.zalvetec.updateEmail.update.usecase.UpdateEmailAddress
import com.zalvetec.updateEmail.update.usecase.UpdateOrVerifyEmailResult
import com.zalvetec.updateEmail.update.usecase.VerifyEmailAddress
import com.zalvetec.updateEmail.util.PatternProvider

internal class EmailAddressViewModel(
    private val updateEmailAddress: UpdateEmailAddress,
    private val verifyEmailAddress: VerifyEmailAddress,
    private val patternProvider: PatternProvider,
    private val track: Track
) : UnidirectionalViewPresenter() {
    fun init(currentEmail: String, isCurrentEmailVerified: Boolean) = action {
        val newEmail = if(isCurrentEmailVerified)
            ""
        else
            currentEmail

        val isNewEmailValid = newEmail.validateEmail()

        setState(
            EmailAddressState(
                currentEmail,
                isCurrentEmailVerified,
                newEmail,
                isNewEmailValid,
                false,
                getCtaStateFor(
                    currentEmail,
                    isCurrentEmailVerified,
                    newEmail,
                    isNewEmailValid
                )
            )
        )
    }

    /**
     * Both tracking calls fire before the passcode event is queued, even if the action does not
     * run.
     */
    fun onCtaClicked() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_CHANGE_EMAIL_UPDATE)
        track.screenView(ScreenProperty.SETTINGS_UPDATE_EMAIL_ENTER_PASSCODE)

        return action {
            sendEvent(EmailAddressEvent.OpenPasscode)
        }
    }

    fun onEmailChanged(newEmail: String) =
        actionOn<EmailAddressState> { currentState ->
            if (newEmail != currentState.newEmail) {
                val isValid = newEmail.validateEmail()
                setState(
                    currentState.copy(
                        newEmail = newEmail,
                        isNewEmailValid = isValid,
                        ctaState = getCtaStateFor(
                            currentState.currentEmail,
                            currentState.isCurrentEmailVerified,
                            newEmail,
                            isValid
                        )
                    )
                )
            }
        }

    fun updateOrVerifyEmail() =
        actionOn<EmailAddressState> { currentState ->
            setState(currentState.copy(isLoading = true))
            // Verify is matched without "is" because it is a single value, while Update carries a
            // flag and is matched by type.
            val updateOrVerifyResult = when(currentState.ctaState) {
                is Update -> updateEmailAddress.invoke(currentState.newEmail.orEmpty())
                Verify -> verifyEmailAddress.invoke()
            }
            when (updateOrVerifyResult) {
                is UpdateOrVerifyEmailResult.Success -> {
                    sendEvent(EmailAddressEvent.Success)
                    track.screenView(ScreenProperty.SETTINGS_UPDATE_EMAIL_CHECK_EMAIL)
                }
                is UpdateOrVerifyEmailResult.NoNetwork -> sendEvent(EmailAddressEvent.NoInternet)
                is UpdateOrVerifyEmailResult.ServerError -> {
                    sendEvent(EmailAddressEvent.ServerError)
                    track.screenView(ScreenProperty.SETTINGS_UPDATE_EMAIL_SOMETHING_WENT_WRONG)
                }
                is UpdateOrVerifyEmailResult.LimitError -> sendEvent(EmailAddressEvent.LimitError)
                is UpdateOrVerifyEmailResult.InvalidEmailError -> sendEvent(EmailAddressEvent.InvalidEmailError)
                is UpdateOrVerifyEmailResult.DuplicateEmailError -> sendEvent(EmailAddressEvent.DuplicateEmailError)
            }
            // The loading flag is cleared by copying the state captured at entry, once the result
            // event has been sent.
            setState(currentState.copy(isLoading = false))
        }

    /**
     * Requires the whole string to match the provider's email pattern, not just a part of it.
     */
    internal fun String.validateEmail(): Boolean = patternProvider.emailPattern.matcher(this).matches()

    internal fun getCtaStateFor(
        currentEmail: String,
        isCurrentEmailVerified: Boolean,
        newEmail: String,
        isNewEmailValid: Boolean,
    ) = when {
        // Branch order matters: an unverified address that is retyped unchanged yields Verify
        // whatever its validity. Any other address yields Update carrying its validity flag.
        currentEmail == newEmail && !isCurrentEmailVerified -> Verify
        isNewEmailValid.not() -> Update(false)
        isNewEmailValid -> Update(true)
        else -> Update(false)
    }
}
