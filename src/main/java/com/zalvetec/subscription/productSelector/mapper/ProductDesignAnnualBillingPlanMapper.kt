/*
 * For each design of a product, marks exactly one chosen plan as selected, based on whether annual
 * billing is chosen, and returns updated copies.
 */
package com.zalvetec.subscription.productSelector.mapper

import com.zalvetec.subscription.productSelector.main.model.Product

class ProductDesignAnnualBillingPlanMapper {
    private fun setAnnualBillingSelection(
        designs: List<Product.Design>,
        isSelected: Boolean,
    ): List<Product.Design> =
        designs.map { design ->
            val plan = if (isSelected) {
                // Example: with plans [MONTH id a, YEAR id b] and annual billing on, plan b is
                // chosen. If there is no YEAR plan, the first plan, a, is used instead.
                design.plans.find { it.interval == Product.PlanInterval.YEAR }
            } else {
                design.plans.find { it.interval != Product.PlanInterval.YEAR }
            } ?: design.plans.firstOrNull()

            // A design with no plans is returned unchanged. Otherwise every plan's flag is reset,
            // so only plans with the chosen id stay selected.
            if (plan != null) {
                design.copy(
                    plans = design.plans.map {
                        it.copy(isSelected = it.id == plan.id)
                    },
                )
            } else {
                design
            }
        }

    fun map(
        product: Product,
        isAnnualBillingSelected: Boolean,
    ) = product.copy(
        designs = setAnnualBillingSelection(
            designs = product.designs,
            isSelected = isAnnualBillingSelected,
        ),
    )
}
