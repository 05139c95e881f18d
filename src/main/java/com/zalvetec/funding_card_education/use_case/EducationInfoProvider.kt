/*
 * Supplies the resource ids and items that EducationViewModel builds its state from.
 */
package com.zalvetec.funding_card_education.use_case

import com.zalvetec.funding_card_education.ui.EducationItem

interface EducationInfoProvider {
    val ctaDoneText: Int

    val ctaNextText: Int

    val items: List<EducationItem>

    val title: Int
}
