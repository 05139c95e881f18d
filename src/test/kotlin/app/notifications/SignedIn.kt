package app.notifications

import com.britenix.curve.main.SignedInApp

/**
 * A signed-in customer in the started app: the sign-in provider's tokens (unsigned JWTs with the app's claims under
 * https://curve.app, as the stand-in backend hands them out) in the app's credentials store.
 */
fun signIn(accountId: String = "acc-1") = SignedInApp.signIn(accountId = accountId, tokens = true)
