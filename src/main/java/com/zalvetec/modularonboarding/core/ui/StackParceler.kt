/*
 * Writes a Stack to a Parcel as a flat array in index order, bottom first, and reads it back into
 * a new Stack.
 */
package com.zalvetec.modularonboarding.core.ui

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Stack
import kotlinx.parcelize.Parceler

open class StackParceler<T: Parcelable> : Parceler<Stack<T>> {
    override fun create(parcel: Parcel): Stack<T> = Stack<T>().also { stack ->
        val list = ArrayList<T>()
        parcel.readList(list, StackParceler::class.java.classLoader)
        // addAll appends in list order, so the top element stays on top after restore.
        stack.addAll(list)
    }

    override fun Stack<T>.write(parcel: Parcel, flags: Int) {
        parcel.writeArray(toArray())
    }

}
