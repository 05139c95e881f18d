package com.zalvetec.upgradesubscription.ui.product_selector.model

/** Whether a plan costs nothing or is paid for. */
enum class ContractType { FREE, PAID }
