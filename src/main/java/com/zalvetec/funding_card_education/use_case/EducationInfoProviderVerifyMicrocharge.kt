/*
 * Content for microcharge card verification: string ids for the title and both button labels, and
 * five steps, each a numbered icon with title and description strings.
 */
package com.zalvetec.funding_card_education.use_case

import com.zalvetec.funding_card_education.R
import com.zalvetec.funding_card_education.ui.EducationItem

class EducationInfoProviderVerifyMicrocharge : EducationInfoProvider {

    /**
     * Set as the button text once the last item is shown.
     */
    override val ctaDoneText: Int
        get() = R.string.verify_card_cta_done

    override val ctaNextText: Int
        get() = R.string.next

    /**
     * Being a getter, each read builds a new list; the view model reads it once and keeps it in
     * state. The five entries set how many Next clicks come before Completed, and the matching
     * tracker only reports positions 1 to 5.
     */
    override val items: List<EducationItem>
        get() = listOf(
            EducationItem(
                R.drawable.ic_outline_looks_one_24,
                R.string.verify_card_microcharge_education_1_title,
                R.string.verify_card_microcharge_education_1_description
            ),
            EducationItem(
                R.drawable.ic_outline_looks_two_24,
                R.string.verify_card_microcharge_education_2_title,
                R.string.verify_card_microcharge_education_2_description
            ),
            EducationItem(
                R.drawable.ic_outline_looks_3_24,
                R.string.verify_card_microcharge_education_3_title,
                R.string.verify_card_microcharge_education_3_description
            ),
            EducationItem(
                R.drawable.ic_outline_looks_4_24,
                R.string.verify_card_microcharge_education_4_title,
                R.string.verify_card_microcharge_education_4_description
            ),
            EducationItem(
                R.drawable.ic_outline_looks_5_24,
                R.string.verify_card_microcharge_education_5_title,
                R.string.verify_card_microcharge_education_5_description
            )
        )

    override val title: Int
        get() = R.string.verify_card_education_title

}
