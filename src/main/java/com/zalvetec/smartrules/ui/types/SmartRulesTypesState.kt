/*
 * Gives the three states of the rule types screen: loaded items, an error with integer title and
 * message, or loading.
 */
package com.zalvetec.smartrules.ui.types

import com.zalvetec.smartrules.model.SmartRulesType
import io.uniflow.core.flow.data.UIState

sealed class SmartRulesTypesState : UIState() {
    data class Loaded(val smartRulesTypes: List<SmartRulesType>) : SmartRulesTypesState()

    data class Error(val title: Int, val message: Int) : SmartRulesTypesState()

    object Loading : SmartRulesTypesState()
}
