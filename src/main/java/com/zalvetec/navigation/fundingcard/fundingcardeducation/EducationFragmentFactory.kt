/*
 * Abstracts building the education fragment from EducationContract.Params and holds the shared
 * EXTRA_PARAMS key.
 */
package com.zalvetec.navigation.fundingcard.fundingcardeducation

import androidx.fragment.app.Fragment

interface EducationFragmentFactory {
    fun createEducationFragment(params: EducationContract.Params): Fragment

    companion object {
        const val EXTRA_PARAMS = "params"
    }
}
