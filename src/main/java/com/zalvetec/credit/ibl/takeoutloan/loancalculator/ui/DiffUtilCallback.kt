/*
 * RecyclerView item callback for simulated plans: plans with the same term count as the same row,
 * and the row redraws when any field differs.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui.CreditIBLLoanCalculatorState.Loaded.SimulatedPlan

class DiffUtilCallback : DiffUtil.ItemCallback<SimulatedPlan>() {

    override fun areContentsTheSame(oldItem: SimulatedPlan, newItem: SimulatedPlan): Boolean {
        // Data class equality checks every field, so a plan whose only change is isSelected still
        // counts as changed content.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SimulatedPlan, newItem: SimulatedPlan): Boolean {
        // Example: two plans with term 12 but different monthlyRepayment count as one item, so the
        // row updates in place.
        return oldItem.term == newItem.term
    }
}
