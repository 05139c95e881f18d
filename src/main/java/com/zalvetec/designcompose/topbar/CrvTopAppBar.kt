/*
 * Builds a Material 3 top app bar from three composable slot lambdas: a themed title text, a
 * navigation button chosen by the bar type, and one icon button per menu action. All colors come
 * from CrvTheme. The bar's container color is set from the theme, and the other colors keep their
 * Material defaults.
 */
package com.zalvetec.designcompose.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.button.CrvIconButton
import com.zalvetec.designcompose.icon.CrvIcon
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.ArrowBack
import com.zalvetec.designcompose.tokens.Close

@Composable
fun CrvTopAppBar(
    title: String = "",
    type: TopBarType = TopBarType.Back,
    onBackPressed: (() -> Unit)? = null,
    onClosePressed: (() -> Unit)? = null,
    menuActions: List<OnMenuAction>? = null,
) {

    val titleContent = @Composable {
        CrvText(
            title,
            color = CrvTheme.colors.onSurface,
            style = CrvTheme.typography.headline6,
        )
    }

    val navigationIconContent = @Composable {
        // Back wires the button to onBackPressed and Close wires it to onClosePressed. A null
        // callback still shows the button, but tapping it does nothing. Fixed emits nothing, so
        // the bar has no navigation icon.
        when (type) {
            TopBarType.Back -> {
                CrvIconButton(
                    onClick = { onBackPressed?.invoke() },
                    icon = CrvIcon.ArrowBack,
                    contentDescription = stringResource(R.string.commercial_cards_employment_type_back),
                    tint = CrvTheme.colors.primary,
                )
            }
            TopBarType.Close -> {
                CrvIconButton(
                    onClick = { onClosePressed?.invoke() },
                    icon = CrvIcon.Close,
                    contentDescription = stringResource(R.string.commercial_cards_employment_type_back),
                    tint = CrvTheme.colors.primary,
                )
            }
            TopBarType.Fixed -> {

            }
        }
    }

    // Runs inside the bar's actions row. A null or empty list emits no buttons. Otherwise buttons
    // appear in list order, and a null onClick makes that button inert.
    val menuActionContent: @Composable RowScope.() -> Unit = {
        menuActions?.forEach {
            CrvIconButton(
                onClick = { it.onClick?.invoke() },
                icon = it.crvIcon,
                contentDescription = it.contentDescription,
                tint = CrvTheme.colors.primary,
            )
        }
    }

    TopAppBar(
        title = titleContent,
        navigationIcon = navigationIconContent,
        actions = menuActionContent,
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = CrvTheme.colors.surfaceContainer
        ),
    )
}
