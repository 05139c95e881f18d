package com.zalvetec.credit

import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewPresenter
import com.zalvetec.presenter.ViewState
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper

/** The gateway client as the app builds it, pointed by the Backend rule at the stand-in server. */
fun creditGraphQl() = GraphQLClientWrapper(
    AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
    MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
    object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
)

val noTracking = object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit }

/** Runs [intent] through [presenter] and waits until a state or event of the wanted kind arrives. */
fun ViewPresenter.recordUntil(done: (List<ViewState>, List<ViewEvent>) -> Boolean, intent: () -> Unit): Pair<List<ViewState>, List<ViewEvent>> {
    val states = mutableListOf<ViewState>()
    val events = mutableListOf<ViewEvent>()
    addStateListener { states += it }
    addEventListener { events += it }
    intent()
    val end = System.currentTimeMillis() + 20_000
    while (!done(states, events) && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    return states to events
}

/** Runs [intent] on a uniflow view model and waits until its states so far satisfy [done]. */
fun io.uniflow.android.AndroidDataFlow.statesUntil(done: (List<io.uniflow.core.flow.data.UIState>) -> Boolean, intent: () -> Unit): List<io.uniflow.core.flow.data.UIState> {
    val states = mutableListOf<io.uniflow.core.flow.data.UIState>()
    defaultDataPublisher.states.observeForever { states += it }
    intent()
    val end = System.currentTimeMillis() + 20_000
    while (!done(states) && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    return states
}

/** A collaborator the path under test never calls. */
inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    error("not used: ${method.name}")
} as T
