package com.zalvetec.gbit.model

/**
 * Details about the options that a user has.
 */
data class SwitchOptions(
    val options: List<CardOption>, /* A list of card options the user has. */
    val limits: Limits /* The transaction limits of the user. */
)
