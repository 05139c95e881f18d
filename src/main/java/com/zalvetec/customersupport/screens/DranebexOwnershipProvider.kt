/*
 * Marks every SupportScreen class name, keyed by its qualifiedName, as owned by EXTERNAL_DRANEBEX.
 */
package com.zalvetec.customersupport.screens

import com.zalvetec.domain.ownership.OwnershipProvider

class DranebexOwnershipProvider: OwnershipProvider {
    override val mappings: Map<String, String> =
        SupportScreen.entries.associate { it.qualifiedName to "EXTERNAL_DRANEBEX" }
}
