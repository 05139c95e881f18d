/*
 * Builds an EducationFragment and stores the given Params in its arguments under "params", the key
 * that requireParams reads back. EducationActivity calls this only when it starts without saved
 * state.
 */
package com.zalvetec.funding_card_education.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationFragmentFactory

@Suppress("unused")
internal class EducationFragmentFactoryImpl : EducationFragmentFactory {

    override fun createEducationFragment(params: EducationContract.Params): Fragment {
        return EducationFragment().apply {
            arguments = Bundle().apply {
                putParcelable("params", params)
            }
        }
    }

}
