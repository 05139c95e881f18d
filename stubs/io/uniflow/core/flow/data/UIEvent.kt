// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: the base of the
// one-time events that a DataFlow sends, with the events the flow itself sends.
package io.uniflow.core.flow.data

open class UIEvent : UIData() {
    object Loading : UIEvent()
    object Success : UIEvent()

    /** Sent by the default onError when an action fails. */
    data class Error(val message: String? = null, val error: Throwable? = null, val state: UIState? = null) :
        UIEvent()

    /** Sent when an actionOn<T> runs while the current state is not a T. */
    data class BadOrWrongState(val currentState: UIState) : UIEvent()
}
