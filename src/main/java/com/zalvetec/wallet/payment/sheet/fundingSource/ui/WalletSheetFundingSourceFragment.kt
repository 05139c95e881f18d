package com.zalvetec.wallet.payment.sheet.fundingSource.ui

/**
 * Fixed tag for the sheet content; renaming it stops lookups by the old value.
 */
private const val ContentTag = "wallet_sheet_funding_source_content"
