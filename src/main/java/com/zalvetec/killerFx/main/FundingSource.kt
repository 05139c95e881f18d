/*
 * Holds one funding source's id, name, image URL, Int description and FX toggle state.
 */
package com.zalvetec.killerFx.main

internal data class FundingSource(
    val id: String,
    val name: String,
    val imageUrl: String,
    val description: Int,
    val fxToggle: ToggleState
)
