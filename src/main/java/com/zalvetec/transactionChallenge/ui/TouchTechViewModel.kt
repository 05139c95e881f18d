/*
 * Drives the touch-tech challenge screen: setInitState turns a challenge's expiry into either a
 * countdown event or an expired close event and then publishes the screen state, and
 * sendTransaction submits the chosen action through sendTouchTech using the current
 * TouchTechState. Outcomes reach the screen as TouchTechEvent values, with errors mapped to a
 * no-network dialog or a close event carrying dialog string resources.
 */
package com.zalvetec.transactionChallenge.ui

import com.zalvetec.data.datasource.NoNetworkException
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.domain.usecase.touchtech.SendTouchTech
import com.zalvetec.transactionChallenge.model.TouchTechErrorResult
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeParseException
import io.uniflow.android.AndroidDataFlow

class TouchTechViewModel(val sendTouchTech: SendTouchTech) : AndroidDataFlow(),
  TouchTechExt {

  private fun createExpiredErrorResult(): TouchTechErrorResult {
    return TouchTechErrorResult(
      com.zalvetec.strings.R.string.transaction_challenge_expired_title_dialog,
      com.zalvetec.strings.R.string.transaction_challenge_expired_body_dialog,
      com.zalvetec.strings.R.string.transaction_challenge_expired_button_dialog
    )
  }

  private fun createUnknownErrorResult(): TouchTechErrorResult {
    return TouchTechErrorResult(
      com.zalvetec.strings.R.string.transaction_challenge_unknown_title_dialog,
      com.zalvetec.strings.R.string.transaction_challenge_unknown_body_dialog,
      com.zalvetec.strings.R.string.transaction_challenge_unknown_button_dialog
    )
  }

  /**
   * Result is expiry minus currentTime in milliseconds, negative once expired; for example, an
   * expiry 30 seconds after currentTime gives 30000. If both parsers reject the string, the
   * DateTimeParseException escapes to the caller.
   */
  private fun getTimeLeft(threeDSChallenge: ThreeDSChallenge, currentTime: Instant): Long {
    // Expiry is either an ISO instant or a zoned date-time
    val zone = try {
      Instant.parse(threeDSChallenge.expiry)
    } catch (exception: DateTimeParseException) {
      ZonedDateTime.parse(threeDSChallenge.expiry).toInstant()
    }
    val duration = Duration.between(currentTime, zone)
    return duration.toMillis()
  }

  /**
   * Any exception in this block, such as an unparseable expiry, skips setState and sends a Close
   * event with no error result.
   */
  fun setInitState(threeDSChallenge: ThreeDSChallenge, currentTime: Instant) = action({
    val timeLeft = getTimeLeft(threeDSChallenge, currentTime)
    // Zero counts as expired, so an expiry equal to currentTime closes with the expired dialog;
    // the state is still set afterwards.
    if (timeLeft > 0) {
      sendEvent(TouchTechEvent.TouchTechTimer(timeLeft))
    } else {
      sendEvent(TouchTechEvent.Close(createExpiredErrorResult()))
    }
    setState(threeDSChallenge.mapToTouchTechState())
  }, { _, _ ->
    sendEvent(TouchTechEvent.Close())
  })

  fun sendTransaction(action: ThreeDSChallengeAction) =
    actionDispatcher.actionOn(TouchTechState::class, { state ->
      sendEvent(TouchTechEvent.Loading)
      // The event returned by the andThenSuspend block, carrying the formatted amount, is what
      // sendEvent receives.
      sendTouchTech.invoke(
        state.transactionID,
        action,
        state.curveCardID
      ).andThenSuspend {
        TouchTechEvent.SuccessFragment(action, state.amount.format(), state.merchant)
      }.let { sendEvent(it) }
    }, { error, state ->
      if (error is NoNetworkException) {
        sendEvent(TouchTechEvent.DisplayNoNetworkDialog)
      } else {
        sendEvent(TouchTechEvent.Close(createUnknownErrorResult()))
      }
      // After the error event, the state the action started from is set again.
      setState(state)
    })
}
