// Stand-in for uniflow-kt (io.uniflow:uniflow-core), which the registry does not serve: the common base of
// UIState and UIEvent.
package io.uniflow.core.flow.data

open class UIData
