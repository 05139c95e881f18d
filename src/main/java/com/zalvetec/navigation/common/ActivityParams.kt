/*
 * Property delegates that read a screen's launch parameters lazily on first access and throw
 * IllegalStateException when they are absent.
 */
package com.zalvetec.navigation.common

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

inline fun <reified TParams : Parcelable, reified TResult : Parcelable> FragmentActivity.params(
    contract: ActivityContract<TParams, TResult>
) = lazy {
    contract.getParams(this) ?: error("Activity $this has no params")
}

inline fun <reified T : Parcelable> Fragment.params(
    extraParams: String
) = lazy {
    // A value stored under the key with a different type fails the cast with ClassCastException.
    arguments?.get(extraParams) as T? ?: error("Fragment $this has null arguments")
}
