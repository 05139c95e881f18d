/*
 * Holds the chooser's state: whether it is open, the options on offer, and the picked option,
 * which stays null until a choice is made.
 */
package com.zalvetec.fundingSource.addCard.chooseOption.ui

import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract

internal data class AddCardChooseOptionState(
    val isOpen: Boolean,
    val options: Set<AddCardChooseOptionActivityContract.Option>,
    val chosenOption: AddCardChooseOptionActivityContract.Option?
)
