package com.zalvetec.rewards.ui.pending.business

import pn0.a_2
import pn0.e_2

internal class RewardsClockProvider {
    /**
     * Computed on every access, so each read gives a fresh value.
     */
    val instant: e_2
        get() = a_2.e().b()
}
