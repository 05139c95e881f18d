package com.dranebex.ui.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Joins two LiveData: [block] runs on their latest values each time either changes, once both have one. */
@JvmName("combineWith")
internal fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    combine(this, other, block)

internal fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, block: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var firstSet = false
    var secondSet = false
    var firstValue: A? = null
    var secondValue: B? = null
    fun update() {
        @Suppress("UNCHECKED_CAST")
        if (firstSet && secondSet) result.value = block(firstValue as A, secondValue as B)
    }
    result.addSource(first) { firstValue = it; firstSet = true; update() }
    result.addSource(second) { secondValue = it; secondSet = true; update() }
    return result
}
