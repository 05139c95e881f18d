/*
 * Runs the callback after the given delay in the owner's lifecycle scope, so it never runs if the
 * owner is destroyed first.
 */
package com.zalvetec.common.ui.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.runAfterDelay(
    duration: Long,
    proceed: () -> Unit
) {
    lifecycleScope.launch {
        delay(duration)
        proceed()
    }
}
