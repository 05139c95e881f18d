// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: launching on the
// flow's IO dispatcher.
package io.uniflow.core.threading

import io.uniflow.core.dispatcher.UniFlowDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(UniFlowDispatcher.dispatcher.io(), block = block)
