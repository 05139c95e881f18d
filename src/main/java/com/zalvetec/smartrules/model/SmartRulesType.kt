/*
 * Describes one smart-rule category for display, with an optional navigation target and a mutable
 * rule count.
 */
package com.zalvetec.smartrules.model

import com.zalvetec.data.smartrules.model.Type
import androidx.navigation.NavDirections

data class SmartRulesType(
    val title: Int,
    val icon: Int,
    val description: String,
    val directions: NavDirections?,
    val types: List<Type>,
    var ruleCount: Int = 0
)
