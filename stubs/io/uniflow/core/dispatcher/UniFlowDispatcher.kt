// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: the dispatchers
// that data flows run on.
package io.uniflow.core.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object UniFlowDispatcher {
    val dispatcher = Configuration()

    /** Read at each call, so that a test's Dispatchers.setMain reaches main(). */
    class Configuration {
        fun main(): CoroutineDispatcher = Dispatchers.Main.immediate
        fun io(): CoroutineDispatcher = Dispatchers.IO
        fun default(): CoroutineDispatcher = Dispatchers.Default
    }
}
