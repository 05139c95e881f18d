/*
 * Gives a fragment a short way to create its view binding delegate for a read-only property.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.zalvetec.design.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * This must be called while the fragment is being constructed, because the delegate only starts
 * observing views from the fragment's ON_CREATE event.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, factory)
}
