/*
 * Declares screen view events for successful login, sign up, verification code and account
 * recovery steps as properties of one object. Each is delegated to LazyEvents.screenView with a
 * fixed name string that callers cannot change.
 */
package com.zalvetec.analytics.events.authentication

import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object AuthFlowEvents {
	val loginSuccessScreen: ScreenViewEvent by LazyEvents.screenView("auth0_login_success_screen")
	val signUpSuccessScreen: ScreenViewEvent by LazyEvents.screenView("auth0_signup_success_screen")
	val loginOTPSuccessScreen: ScreenViewEvent by LazyEvents.screenView("auth0_verification_code_success_login")
	val signUpOTPSuccessScreen: ScreenViewEvent by LazyEvents.screenView("auth0_verification_code_success_signup")
	val accountRecoverySuccessScreen: ScreenViewEvent by LazyEvents.screenView("auth0_account_recovery_success_screen")
}
