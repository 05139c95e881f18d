package app.notifications

import com.auth0.android.result.Credentials
import com.zalvetec.auth0.CredentialsManagerAsync
import org.koin.core.context.GlobalContext
import java.util.Base64
import java.util.Date

/**
 * A signed-in customer in the started app: the sign-in provider's tokens (unsigned JWTs with the app's claims under
 * https://curve.app, as the stand-in backend hands them out) in the app's credentials store.
 */
fun signIn(accountId: String = "acc-1") {
    val encoder = Base64.getUrlEncoder().withoutPadding()
    val exp = System.currentTimeMillis() / 1000 + 3600
    val jwt = listOf("""{"alg":"none","typ":"JWT"}""", """{"exp":$exp,"https://curve.app":{"aid":"$accountId"}}""")
        .joinToString(".", postfix = ".") { encoder.encodeToString(it.toByteArray()) }
    GlobalContext.get().get<CredentialsManagerAsync>()
        .saveCredentials(Credentials(jwt, jwt, "Bearer", "refresh", Date(exp * 1000), "openid"))
}
