package com.dranebex.ui.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Joins two LiveData: [block] runs on their latest values each time either changes, once both have one. */
@JvmName("combineWith")
internal fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    combine(this, other, block)

internal fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, transform: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var firstSet = false
    var secondSet = false
    var firstValue: A? = null
    var secondValue: B? = null
    fun update() {
        @Suppress("UNCHECKED_CAST")
        if (firstSet && secondSet) result.value = transform(firstValue as A, secondValue as B)
    }
    result.addSource(first) { firstValue = it; firstSet = true; update() }
    result.addSource(second) { secondValue = it; secondSet = true; update() }
    return result
}

/** Joins five LiveData: [transform] runs on their latest values each time any changes, once all have one. */
internal fun <A, B, C, D, E, R> combine(
    first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>, fifth: LiveData<E>,
    transform: (A, B, C, D, E) -> R,
): LiveData<R> {
    val sources = listOf(first, second, third, fourth, fifth)
    val values = arrayOfNulls<Any?>(sources.size)
    val set = BooleanArray(sources.size)
    val result = MediatorLiveData<R>()
    sources.forEachIndexed { index, source ->
        result.addSource(source) {
            values[index] = it
            set[index] = true
            @Suppress("UNCHECKED_CAST")
            if (set.all { done -> done }) result.value = transform(values[0] as A, values[1] as B, values[2] as C, values[3] as D, values[4] as E)
        }
    }
    return result
}
