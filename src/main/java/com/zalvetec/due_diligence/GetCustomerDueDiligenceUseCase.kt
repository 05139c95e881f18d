/*
 * Works out which due diligence items the customer still has to be shown. It fetches every item
 * from the repository and keeps those that are non-dismissible, blocked, or were last seen before
 * today. It returns NotNeeded when nothing is left, or Needed with the remaining items.
 */
package com.zalvetec.due_diligence

class GetCustomerDueDiligenceUseCase(
    private val customerDueDiligenceRepository: CustomerDueDiligenceRepository,
    private val getCustomerDueDiligenceSeenUseCase: GetCustomerDueDiligenceSeenUseCase,
    private val clock: Clock,
) {

    /**
     * Non-dismissible and blocked items pass every time, without a seen lookup.
     */
    private fun CustomerDueDiligenceType.ifSeenEarlierThanToday() = when {
        listOf(
            CustomerDueDiligenceStatus.NonDismissible,
            CustomerDueDiligenceStatus.Blocked,
        ).contains(status) -> true

        else -> {
            val seen = getCustomerDueDiligenceSeenUseCase(this)
            // Today is taken in the seen time's own zone, so both dates are compared in the same
            // zone.
            val today = clock.today(seen.zone)
            seen.toLocalDate().isBefore(today)
        }
    }

    suspend operator fun invoke(): CustomerDueDiligenceResult =
        customerDueDiligenceRepository.get()
            .filter { it.ifSeenEarlierThanToday() }
            .let { result ->
                when {
                    result.isEmpty() -> {
                        CustomerDueDiligenceResult.NotNeeded
                    }

                    else -> {
                        CustomerDueDiligenceResult.Needed(result)
                    }
                }
            }
}
