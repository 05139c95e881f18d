/*
 * Gives the onboarding flow the session's user and can clear the session cache. It also fetches
 * the account in the background and sends default analytics after a successful fetch. The fetch
 * subscription is kept in a composite that is disposed when the view model is cleared.
 */
package com.britenix.curve.v2.onboarding.viewmodels

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.logs.LOG
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.ApiAccount
import com.britenix.curve.data.User
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.viewmodels.BaseViewModel
import app.result.ResultSource
import app.tracking.AppAnalyticsTracker

class OrchestratorViewModel constructor(private val curveModel: UserSessionStore, private val appProperties: AppProperties, private val accountUseCase: ResultSource, private val getTrackingDeviceId: GetTrackingDeviceIdUseCase, private val appLaunchAnalyticsSetup: AppAnalyticsTracker) :
    BaseViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    val user: User
        get() = curveModel.findUser(1)

    val isKissUser: Boolean
        get() = user.provider.equals("SAMSUNG", ignoreCase = true)

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any account fetch still running, so its callbacks never reach a
        // cleared view model.
        disposables.dispose()
    }

    fun refreshUserInformation() {
        curveModel.clearCache()
    }

    fun updateAccountID() {
        // Fetches on the io scheduler and delivers on the main thread. A failure is only logged,
        // so the analytics defaults are sent only after a fetch succeeds.
        disposables.add(accountUseCase.getResult().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            Consumer<ApiAccount> { (id, userId, freshDesk) ->
                LOG.i("OrchestratorViewModel: account id updating success")
                appLaunchAnalyticsSetup.sendSnowPlowDefaults()
            }
        ) { error -> LOG.i("OrchestratorViewModel: account id updating failed") }
        )
    }
    }
