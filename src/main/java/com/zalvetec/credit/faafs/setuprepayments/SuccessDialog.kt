/*
 * Title and subtitle ids plus text arguments for the success dialog held in state.
 */
package com.zalvetec.credit.faafs.setuprepayments

data class SuccessDialog(
    val titleId: Int,
    val subtitleId: Int,
    val args: List<String>,
)
