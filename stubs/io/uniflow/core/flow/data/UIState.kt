// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: the base of the
// screen states that a DataFlow publishes.
package io.uniflow.core.flow.data

open class UIState : UIData() {
    object Empty : UIState()
    object Loading : UIState()
}
