/*
 * Returns its Boolean input unchanged as an arch-core Function.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function

class BooleanIdentityMapper<I, O> : Function<Boolean, Boolean> {
    override fun apply(input: Boolean): Boolean = input
}
