/*
 * UI state: title and button resource ids, all items, the revealed prefix, and position.
 */
package com.zalvetec.funding_card_education.ui

import io.uniflow.core.flow.data.UIState

data class EducationState(
    val title: Int,
    val ctaText: Int,
    val items: List<EducationItem>,
    val visibleItems: List<EducationItem>,
    val position: Int = 1
) : UIState()
