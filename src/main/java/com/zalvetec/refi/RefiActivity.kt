/*
 * Runs a Compose navigation flow of four screens (intro, amount, target card, review) inside the
 * app theme. The funding source id from the activity's contract params goes to the last three
 * screens. Each step's result travels forward as typed route arguments: the amount step feeds
 * TargetCard, and the chosen card plus the same transaction ids feed Review. Back on intro or
 * dismiss on review finishes the activity as canceled, while other back presses pop one screen.
 */
package com.zalvetec.refi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.navigation.transaction.refi.RefiActivityContract
import com.zalvetec.refi.amount.view.RefiAmountScreen
import com.zalvetec.refi.intro.view.RefiIntroScreen
import com.zalvetec.refi.review.view.RefiReviewScreen
import com.zalvetec.refi.targetcard.view.RefiTargetCardScreen

internal class RefiActivity : AppCompatActivity() {

    /**
     * Lazy, so params are first read when the amount screen composes. If the contract returns
     * null, error throws IllegalStateException then, not in onCreate.
     */
    private val params: RefiActivityContract.Params by lazy {
        RefiActivityContract.getParams(this) ?: error("Activity $this has no params")
    }

    /**
     * Shared exit path for the intro back action and the review dismiss action, so both end the
     * activity with a canceled result.
     */
    private fun finishActivity() = RefiActivityContract.finishActivityWithCanceled(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RefiRoot()
        }
    }

    @Composable
    fun RefiRoot() {
        CrvTheme {
            val navController = rememberNavController()

            // Only enter and exit transitions are given, so NavHost's pop transitions fall back to
            // them and back navigation also slides left.
            NavHost(
                navController = navController,
                startDestination = RefiNavigationItem.Intro,
                enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) },
                exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left) }
            ) {
                // Each screen gets its back stack entry as owner, scoping its state to that
                // destination.
                composable<RefiNavigationItem.Intro> { intro ->
                    RefiIntroScreen(
                        owner = intro,
                        onBack = { finishActivity() },
                        onContinue = { navController.navigate(RefiNavigationItem.Amount) }
                    )
                }

                composable<RefiNavigationItem.Amount> { amount ->
                    RefiAmountScreen(
                        owner = amount,
                        fundingSourceId = params.fundingSourceId,
                        onBackPressed = { navController.popBackStack() },
                        onContinuePressed = { targetTokenApr, transactionIds ->
                            targetTokenApr?.let {
                                // Navigation happens only for a non-null first value, which
                                // becomes the route's transferAmount. A null leaves the user on
                                // the amount screen.
                                navController.navigate(RefiNavigationItem.TargetCard(targetTokenApr, transactionIds))
                            }
                        }
                    )
                }

                composable<RefiNavigationItem.TargetCard> { targetCard ->
                    val navItem = targetCard.toRoute<RefiNavigationItem.TargetCard>()

                    RefiTargetCardScreen(
                        owner = targetCard,
                        sourceCardId = params.fundingSourceId,
                        transferAmount = navItem.transferAmount,
                        onBackPressed = { navController.popBackStack() },
                        onContinuePressed = { targetCard ->
                            targetCard?.let {
                                // The lambda parameter shadows the back stack entry of the same
                                // name. A null selection does not navigate, and transactionIds
                                // pass through unchanged from the amount step.
                                navController.navigate(RefiNavigationItem.Review(targetCard, navItem.transactionIds))
                            }
                        }
                    )
                }

                composable<RefiNavigationItem.Review> { review ->
                    val navItem = review.toRoute<RefiNavigationItem.Review>()

                    RefiReviewScreen(
                        owner = review,
                        originalFundingSourceId = params.fundingSourceId,
                        targetFundingSourceId = navItem.targetFundingSourceId,
                        transactionIds = navItem.transactionIds,
                        onBackPressed = { navController.popBackStack() },
                        onDismiss = { finishActivity() }
                    )
                }
            }
        }
    }
}
