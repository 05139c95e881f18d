/*
 * Wraps a one-argument function as a LiveData Observer that takes its equality and hash from the
 * wrapped function, so two wrappers of the same function count as one observer.
 */
package com.britenix.curve.v2.wallet.views.wallet

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
