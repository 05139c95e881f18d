package com.zalvetec.credit.faafs.home.ui

import androidx.compose.runtime.Composable
import com.zalvetec.designcompose.loading.SkeletonListLoading

/**
 * The credit home's loading placeholder, shown while the summary is fetched: skeleton rows where
 * the balance, repayment and loans will be.
 */
@Composable
fun FlexHomeSetupLoader() {
    SkeletonListLoading(itemCount = LOADER_ROWS)
}

private const val LOADER_ROWS = 4
