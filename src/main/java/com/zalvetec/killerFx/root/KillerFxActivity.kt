/*
 * Hosts the KillerFx flow in a Compose navigation graph whose start screen comes from the view
 * model's state. The activity collects KillerFxState and draws nothing until navigationItem is
 * non-null. It then builds RootScreen with that item's route as the start destination. Each
 * destination change is reported back to the view model through a listener tied to the
 * composition's lifetime. Back on Intro and finish on Main both end the activity as canceled
 * through KillerFxActivityContract.
 */
package com.zalvetec.killerFx.root

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.killerFx.KillerFxNavigationItem
import com.zalvetec.killerFx.intro.IntroScreen
import com.zalvetec.killerFx.main.compose.MainScreen
import com.zalvetec.navigation.killerFx.KillerFxActivityContract
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class KillerFxActivity : AppCompatActivity() {
    /**
     * Koin-provided view model that supplies the state and is told about init, the intro being
     * seen and destination changes.
     */
    private val viewModel: KillerFxViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // While navigationItem is null no UI is composed; once it is set, its route becomes
            // the NavHost start destination.
            viewModel.state.collectAsState().value.navigationItem?.let {
                RootScreen(it)
            }
            // Keyed on the view model, so init runs once when the content enters composition, not
            // on every recomposition.
            LaunchedEffect(viewModel) {
                viewModel.init()
            }
        }
    }

    @Composable
    private fun RootScreen(
        navItem: KillerFxNavigationItem
    ) {
        val navController = rememberNavController()
        // Remembered so the same listener instance is added to the NavController once and
        // removed when the screen leaves composition.
        val destinationChangedListener =
            remember {
                NavController.OnDestinationChangedListener { _, route, _ ->
                    viewModel.onNavigationDestinationChanged(route)
                }
            }
        // Keyed on both values: if either changes, the old registration is disposed before the new
        // one is added, so only one listener stays attached.
        DisposableEffect(navController, destinationChangedListener) {
            navController.addOnDestinationChangedListener(destinationChangedListener)
            onDispose {
                navController.removeOnDestinationChangedListener(destinationChangedListener)
            }
        }
        CrvTheme {
            // Both the entering and the leaving screen slide toward the left.
            NavHost(
                navController = navController,
                startDestination = navItem.route,
                enterTransition = {
                    slideIntoContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left
                    )
                },
                exitTransition = {
                    slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Left
                    )
                },
            ) {
                composable(KillerFxNavigationItem.Intro.route) {
                    IntroScreen(
                        onBackPressed = remember {
                            ::finishKillerFx
                        },
                        onCtaClicked = remember(navController) {
                            {
                                // Records that the intro was seen, then navigates from Intro to
                                // Main.
                                viewModel.setIntroScreenSeen()
                                navController.navigate(KillerFxNavigationItem.Main.route)
                            }
                        },
                    )
                }
                composable(route = KillerFxNavigationItem.Main.route) {
                    MainScreen(
                        onFinish = remember {
                            ::finishKillerFx
                        },
                    )
                }
            }
        }
    }

    /**
     * Ends the activity with a canceled result; this is the exit for both Intro back and Main
     * finish.
     */
    private fun finishKillerFx() {
        KillerFxActivityContract.finishActivityWithCanceled(this)
    }
}
