/*
 * Orders a step's progress through a numeric rank.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.model

enum class ProcessApplicationStepStatus(val order: Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    COMPLETED(2);

    /**
     * Given ascending ranks, NOT_STARTED goes to IN_PROGRESS, and COMPLETED maps to itself.
     */
    fun next(): ProcessApplicationStepStatus {
        return entries.firstOrNull { it.order > this.order } ?: COMPLETED
    }
}
