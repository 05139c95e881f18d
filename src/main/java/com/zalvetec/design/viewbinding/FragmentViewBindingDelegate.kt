/*
 * Holds a fragment's view binding only while the fragment's view exists. At the fragment's
 * ON_CREATE the delegate starts observing viewLifecycleOwnerLiveData. Each new view lifecycle
 * owner builds a binding from the fragment's view, and a null owner clears it. At ON_DESTROY both
 * observers are removed, so reading the property before the first view or after the view is gone
 * throws.
 */
package com.zalvetec.design.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

class FragmentViewBindingDelegate<T : ViewBinding> constructor(
    private val fragment: Fragment,
    private val factory: (View) -> T
) : ReadOnlyProperty<Fragment, T>, Observer<LifecycleOwner?> {
    /**
     * This is null before the first view is created and after each view is destroyed.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // observeForever is used because the delegate has no lifecycle owner of its
                    // own, so it is removed by hand at ON_DESTROY.
                    fragment.viewLifecycleOwnerLiveData.observeForever(this@FragmentViewBindingDelegate)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    fragment.viewLifecycleOwnerLiveData.removeObserver(this@FragmentViewBindingDelegate)
                    fragment.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // This is also thrown before the first view exists, even though the message only mentions
        // destruction.
        return binding ?: throw IllegalAccessException("Binding should not be accessed after it is destroyed")
    }

    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
        binding = if (viewLifecycleOwner == null) {
            null
        } else {
            // A fresh binding is built for each new view lifecycle, so a recreated view never
            // reuses the old binding.
            factory(fragment.requireView())
        }
    }
}
