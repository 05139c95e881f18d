/*
 * Shows simulated loan plans as selectable RecyclerView rows, diffing submitted lists through the
 * DiffUtilCallback given to ListAdapter. onCreateViewHolder inflates and styles each row, and
 * PlanViewHolder wires three click targets to onItemClicked with the plan at the holder's current
 * position. bind fills each row from its plan, expanding annotated string resources through
 * transformSpannable. The adapter keeps no selection of its own: highlighting follows
 * plan.isSelected, so a click only reports the plan and a new list must be submitted to change the
 * shown selection.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ItemLoanPlanSelectorBinding
import com.zalvetec.design.ContextExtensions

internal class FlexLoanPlanSelectorListAdapter(
    private val onItemClicked: (CreditIBLLoanCalculatorState.Loaded.SimulatedPlan) -> Unit
) : ListAdapter<CreditIBLLoanCalculatorState.Loaded.SimulatedPlan, FlexLoanPlanSelectorListAdapter.PlanViewHolder>(
    DiffUtilCallback()
) {

    inner class PlanViewHolder(
        onItemClicked: (CreditIBLLoanCalculatorState.Loaded.SimulatedPlan) -> Unit,
        private val binding: ItemLoanPlanSelectorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Lazy, so the theme colour is looked up once per holder, and only when a light span is
         * first needed.
         */
        private val lightTextColor by lazy {
            ContextExtensions.getThemeAttrColor(itemView.context, R.attr.crvColorOnBackground, ContextExtensions.AlphaType.TEXT_LIGHT)
        }

        /**
         * Runs once per holder, so the listeners read bindingAdapterPosition at click time instead
         * of capturing a plan; the NO_POSITION check drops clicks on a row whose position is not
         * currently known to the adapter.
         */
        init {
            binding.root.layout.setBackgroundResource(R.drawable.selector_flex_plan_calculator_background)

            binding.itemLoanPlanSelectorTermRadio.radio.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(getItem(bindingAdapterPosition))
            }

            binding.itemLoanPlanSelectorTermListItem.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(getItem(bindingAdapterPosition))
            }

            binding.itemLoanPlanSelectorTermInterestFreeLabel.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(getItem(bindingAdapterPosition))
            }

            // Passes the current typeface with BOLD so the font family is kept and only the style
            // changes.
            binding.itemLoanPlanSelectorTermListItem.title.setTypeface(
                binding.itemLoanPlanSelectorTermListItem.title.typeface, Typeface.BOLD)
        }

        // Applies the text's annotations: light colour for styled spans, plan values for argument placeholders
        private fun transformSpannable(
            text: CharSequence,
            plan: CreditIBLLoanCalculatorState.Loaded.SimulatedPlan
        ): CharSequence {
            // Copying into a builder keeps the Annotation spans from getText while leaving the
            // resource text itself unedited.
            val spannedString = SpannedString(text)
            val spannableStringBuilder = SpannableStringBuilder(spannedString)
            val spans = spannableStringBuilder.getSpans(
                0, spannedString.length, Annotation::class.java)
            // Span bounds are read on each pass, because an earlier replacement can change the
            // text length and move later spans.
            for (i in spans.indices) {
                val annotation = spans[i]

                when {
                    // Compares key and value strings, not span objects, against the companion
                    // pairs; annotations with any other pair are left as they are.
                    annotation.key == lightAlphaAnnotation.key && annotation.value == lightAlphaAnnotation.value -> {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking
                        // the light colour.
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(lightTextColor),
                            spannableStringBuilder.getSpanStart(annotation),
                            spannableStringBuilder.getSpanEnd(annotation),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // For example, text marked with argument="monthly_repayment" in the resource
                    // is swapped for plan.monthlyRepayment.
                    annotation.key == monthlyRepaymentAnnotation.key && annotation.value == monthlyRepaymentAnnotation.value -> {
                        spannableStringBuilder.replace(
                            spannableStringBuilder.getSpanStart(annotation),
                            spannableStringBuilder.getSpanEnd(annotation),
                            plan.monthlyRepayment
                        )
                    }

                    annotation.key == aprAnnotation.key && annotation.value == aprAnnotation.value -> {
                        spannableStringBuilder.replace(
                            spannableStringBuilder.getSpanStart(annotation),
                            spannableStringBuilder.getSpanEnd(annotation),
                            plan.apr
                        )
                    }
                }
            }

            return spannableStringBuilder
        }

        fun bind(plan: CreditIBLLoanCalculatorState.Loaded.SimulatedPlan) {
            with(binding) {
                root.layout.isSelected = plan.isSelected
                with(itemLoanPlanSelectorTermListItem) {
                    var subtitle = context.getText(R.string.credit_ibl_loan_calculator_monthly_repayment)
                    subtitle = transformSpannable(subtitle, plan)

                    // plan.term picks the plural form and fills its placeholder, so a term of 12
                    // gives the resource's count form for 12 with 12 in the text.
                    title.text = resources.getQuantityString(R.plurals.credit_ibl_loan_calculator_terms, plan.term, plan.term)
                    // this@with is needed because the local subtitle variable shadows the view's
                    // subtitle property; interest-free plans leave out the APR text.
                    this@with.subtitle.text = if (plan.isInterestFree) {
                        subtitle
                    } else {
                        TextUtils.concat(subtitle, transformSpannable(context.getText(R.string.credit_ibl_loan_calculator_apr), plan))
                    }
                }
                // Reapplied on every bind, because holders are recycled and may still show another
                // plan's state.
                itemLoanPlanSelectorTermRadio.radio.isChecked = plan.isSelected
                // Details and divider appear only under the selected plan.
                with(itemLoanPlanSelectorTermDetailListItem) {
                    isVisible = plan.isSelected
                }
                with(itemLoanPlanSelectorTermDetailListItemLabel) {
                    // Filled even when the details are hidden, so they are already correct once
                    // the plan becomes selected.
                    title.text = plan.totalDue
                    subtitle.text = plan.costOfCredit
                }
                with(itemLoanPlanSelectorTermDivider) {
                    isVisible = plan.isSelected
                }
                with(itemLoanPlanSelectorTermInterestFreeLabel) {
                    isVisible = plan.isInterestFree
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = ItemLoanPlanSelectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Styling that does not depend on the plan is done once here rather than on each bind.
        binding.itemLoanPlanSelectorTermRadio.radio.setButtonDrawable(R.drawable.selector_flex_plan_calculator_radio_button)
        with(binding.itemLoanPlanSelectorTermRadio.radio) {
            buttonTintList = ColorStateList.valueOf(
                ContextExtensions.getThemeAttrColor(context, R.attr.crvColorOnBackground))
        }
        return PlanViewHolder(onItemClicked, binding)
    }

    /**
     * Key and value pairs that the string resources' annotations must use: "style" marks styling
     * and "argument" marks a value to insert.
     */
    companion object {
        private const val APR_VALUE_VALUE = "apr"
        private const val LIGHT_ANNOTATION_VALUE = "light_alpha"
        private const val MONTHLY_REPAYMENT_VALUE = "monthly_repayment"
        private const val STRING_ARGUMENT_KEY = "argument"
        private const val STYLE_ANNOTATION_KEY = "style"
        private val lightAlphaAnnotation = Annotation(STYLE_ANNOTATION_KEY, LIGHT_ANNOTATION_VALUE)
        private val monthlyRepaymentAnnotation = Annotation(STRING_ARGUMENT_KEY, MONTHLY_REPAYMENT_VALUE)
        private val aprAnnotation = Annotation(STRING_ARGUMENT_KEY, APR_VALUE_VALUE)
    }
}
