package com.zalvetec.core.ext

import androidx.fragment.app.Fragment

object FragmentExt {

    /**
     * The nearest parent fragment, else the host activity, that implements [callbackClass]; null
     * when none does.
     */
    @JvmStatic
    fun <T> findCallback(fragment: Fragment, callbackClass: Class<T>): T? {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (callbackClass.isInstance(parent)) return callbackClass.cast(parent)
            parent = parent.parentFragment
        }
        return fragment.activity?.takeIf { callbackClass.isInstance(it) }?.let { callbackClass.cast(it) }
    }
}
