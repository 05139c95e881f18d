package app.result

import com.britenix.curve.data.ApiAccount
import com.britenix.curve.v2.properties.AppProperties
import com.zalvetec.data.repository.user.UserRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The customer's account ids from the account service; the account id is kept in [appProperties]
 * for the rest of the app. A failed call ends the Single with its error.
 */
class ResultSourceImpl(
    private val dataSource: UserRepository,
    private val appProperties: AppProperties,
) : ResultSource {
    override fun getResult(): Single<ApiAccount> = rxSingle {
        val account = dataSource.getUserAccount().getOrThrow()
        appProperties.accountId = account.accountId
        ApiAccount(account.accountId, account.uid.toLongOrNull() ?: 0L, account.userId.toLongOrNull() ?: 0L)
    }
}
