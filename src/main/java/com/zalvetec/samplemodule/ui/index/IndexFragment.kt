/*
 * Shows the sample menu. Each of four entries in the layout gets a click listener that navigates
 * from the index to one sample screen, using the fragment's NavController and an action id.
 */
package com.zalvetec.samplemodule.ui.index

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.samplemodule.R
import com.zalvetec.samplemodule.databinding.FragmentSampleIndexBinding

class IndexFragment : Fragment(R.layout.fragment_sample_index) {

    /**
     * The binding is read from the fragment's view through FragmentViewBindingDelegate, so it is
     * only used from onViewCreated on.
     */
    private val binding: FragmentSampleIndexBinding by FragmentViewBindingDelegate(this, FragmentSampleIndexBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The NavController is looked up at click time. Each action id must be defined on the
        // index destination in the navigation graph, or navigate throws.
        binding.lstBasicList.setOnClickListener {
            findNavController()
                .navigate(R.id.action_indexFragment_to_sample_list)
        }

        binding.lstLegacyDB.setOnClickListener {
            findNavController()
                .navigate(R.id.action_indexFragment_to_legacyDBFragment)
        }

        binding.lstGraphQL.setOnClickListener {
            findNavController()
                .navigate(R.id.action_indexFragment_to_sampleGraphQLFragment)
        }

        binding.lstRestExample.setOnClickListener {
            findNavController()
                .navigate(R.id.action_indexFragment_to_sampleRestFragment)
        }
    }
}
