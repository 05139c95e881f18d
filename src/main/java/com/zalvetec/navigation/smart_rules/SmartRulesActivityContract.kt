/*
 * Contract for SmartRulesActivity with Empty input and result; its name comes from a getter that
 * returns the same string on every read.
 */
package com.zalvetec.navigation.smart_rules

import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty

object SmartRulesActivityContract : ActivityContract<Empty, Empty> {
    override val ACTIVITY_NAME: String
        get() = "SmartRulesActivity"
}
