/*
 * Shows one intro page whose title, description and image come from a SmartRuleIntroPage stored in
 * the fragment arguments under INTRO_PAGE. newInstance writes that bundle, and onViewCreated reads
 * it back and loads each field as a resource id.
 */
package com.zalvetec.smartrules.ui.intro.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.ItemSmartRulesIntroPageBinding
import com.zalvetec.smartrules.model.SmartRuleIntroPage
import androidx.core.content.ContextCompat

class SmartRulesIntroPageFragment : Fragment(R.layout.item_smart_rules_intro_page) {
    private val binding by FragmentViewBindingDelegate(this, ItemSmartRulesIntroPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is present only when the fragment was built through newInstance. Otherwise each
        // field below falls back to the id 0.
        val smartRuleIntroPage = arguments?.getParcelable<SmartRuleIntroPage>(INTRO_PAGE)
        with(binding.smartRulesIntroPage) {
            title.text = context.getText(smartRuleIntroPage?.title ?: 0)
            description.text = context.getText(smartRuleIntroPage?.description ?: 0)
            image.setImageDrawable(ContextCompat.getDrawable(context, smartRuleIntroPage?.image ?: 0))
        }
    }

    companion object {
        private const val INTRO_PAGE = "INTRO_PAGE"
        /**
         * The page travels in the arguments bundle, which Android restores when it recreates the
         * fragment, so the page survives recreation.
         */
        fun newInstance(smartRuleIntroPage: SmartRuleIntroPage) = SmartRulesIntroPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(INTRO_PAGE, smartRuleIntroPage)
            }
        }
    }
}
