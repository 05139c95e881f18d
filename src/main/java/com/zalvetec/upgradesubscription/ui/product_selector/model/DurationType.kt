package com.zalvetec.upgradesubscription.ui.product_selector.model

/** The unit of a plan's minimum duration; a plan period's interval ("month", "year") is its name in lower case. */
enum class DurationType { MONTH, YEAR }
