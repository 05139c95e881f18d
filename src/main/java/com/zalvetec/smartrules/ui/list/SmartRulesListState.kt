/*
 * Holds the UI states of the smart rule list: Loading, then Loaded with the rules, their types and
 * view flags. smartRulesEnabled defaults to null and the other flags to false.
 */
package com.zalvetec.smartrules.ui.list

import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.smartrules.model.SmartRulesType
import io.uniflow.core.flow.data.UIState

sealed class SmartRulesListState : UIState() {
    object Loading : SmartRulesListState()
    data class Loaded(
        val smartRules: List<SmartRule>,
        val smartRulesTypes: List<SmartRulesType>,
        val shouldUpdateView: Boolean = false,
        val smartRulesEnabled: Boolean? = null,
        val isOnPrioritization: Boolean = false,
        val isEditPriorityAvailable: Boolean = false
    ) : SmartRulesListState()
}
