/*
 * Analytics callbacks that take one-based item positions from EducationViewModel.
 */
package com.zalvetec.funding_card_education.use_case

interface EducationTracker {
    fun trackItemShown(position: Int)
    fun trackNextClicked(position: Int)
}
