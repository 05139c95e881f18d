/*
 * The callback passes itself to the lambda, which can then disable or remove it. It is registered
 * on this dispatcher.
 */
package app.ui.ext

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * Adds a callback to handle back button press
 */
inline fun OnBackPressedDispatcher.addBackPressedCallback(
    viewLifecycleOwner: LifecycleOwner? = null,
    enabled: Boolean = true,
    crossinline onBackPressed: (OnBackPressedCallback) -> Unit
): OnBackPressedCallback {
    return object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBackPressed.invoke(this)
        }
    }.also {
        // With an owner, the dispatcher ties the callback to that lifecycle. Without one, it stays
        // registered until it is removed.
        if (viewLifecycleOwner != null) {
            addCallback(viewLifecycleOwner, it)
        } else {
            addCallback(it)
        }
    }
}
