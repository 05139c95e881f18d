package com.zalvetec.refi.view.arcslider

import androidx.compose.runtime.Composable

//region Lambdas

val lambda1: @Composable () -> Unit = {}
//endregion Lambdas
