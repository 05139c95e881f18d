/*
 * Events the view model sends; each navigate variant names a start screen and carries the
 * US-market flag.
 */
package com.zalvetec.smartrules.ui.main

import io.uniflow.core.flow.data.UIEvent

internal sealed class SmartRulesEvent : UIEvent() {

    internal sealed class Navigate : SmartRulesEvent() {

        internal data class Intro(val isUsUser: Boolean) : Navigate()

        internal data class SmartRulesList(val isUsUser: Boolean) : Navigate()
    }
}
