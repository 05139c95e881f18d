/*
 * Renders the refer-a-friend screen for a loaded referral state and wires its two actions to
 * sharing and to the terms page. ReferAFriendView builds a QR bitmap from the referral link. It
 * lays out a scrolling column holding the reward callout, the QR card, a task list and a rewards
 * list, and pins an invite/terms button stack below it. The invite button hands the state's share
 * title and body to displayShareContent. The amount helpers pick a pound or euro string from
 * state.isUK for the callout and list titles, and each button click and the screen's first
 * appearance are reported through the view model's tracking methods.
 */
package com.zalvetec.referral.ui.v2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.designcompose.button.CrvButtonStack
import com.zalvetec.designcompose.button.CrvButtonStackButton
import com.zalvetec.designcompose.listitem.CrvListItem
import com.zalvetec.designcompose.scaffold.CrvScaffold
import com.zalvetec.designcompose.text.Callout
import com.zalvetec.designcompose.text.CaptionHeader
import com.zalvetec.designcompose.text.CrvText
import com.zalvetec.designcompose.text.HeaderType
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import com.zalvetec.designcompose.topbar.CrvTopAppBar
import com.zalvetec.designcompose.utils.imageloader.plus
import com.zalvetec.referral.R

/**
 * Takes only the Success state, so every field read here (link, share texts, terms, isUK) is
 * already present; onBackPressed goes straight to the top bar's back action.
 */
@Composable
fun ReferAFriendView(
    onBackPressed: () -> Unit,
    state: ReferralState.Success,
    viewModel: ReferAFriendViewModel
) {
    val context = LocalContext.current
    // The generator is created and called in the composable body with no remember, so the bitmap
    // is rebuilt on every recomposition of this function; a null result only hides the QR card
    // below, and the rest of the screen still renders.
    val qrCode = CurveQRCodeGenerator(context).generateQrCodeWithLogoInCenter(
        state.referralLink, R.drawable.curve_logo_for_qr_code)

    CrvTheme {
        CrvScaffold(
            topBar = { CrvTopAppBar(onBackPressed = onBackPressed) }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CrvTheme.colors.surfaceContainer)
            ) {
                // weight(1f) gives this column all the height the button stack leaves over, and
                // verticalScroll lets its content overflow that height, so the lists scroll while
                // the buttons stay fixed at the bottom. Only this column takes the scaffold's
                // inner padding, with default horizontal spacing added to it.
                Column(
                    modifier = Modifier
                        .padding(innerPadding.plus(PaddingValues(horizontal = CrvSpacing.default)))
                        .fillMaxSize()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The amount comes from getReferralAmount, so a UK state reads £50 here and
                    // any other state reads €50; the same value feeds the rewards row further
                    // down.
                    Callout(
                        Modifier.padding(bottom = CrvSpacing.default),
                        context.getString(
                            R.string.referral_earn_money_for_each_invitation,
                            getReferralAmount(state.isUK)
                        )
                    )
                    // When generation returned null the whole card, background included, is
                    // skipped and nothing replaces it, so the task header follows the callout
                    // directly.
                    if (qrCode != null) {
                        // Card drawn in the primary button color with corners rounded by the
                        // default spacing; fillMaxWidth makes it span the padded column.
                        Box(
                            modifier = Modifier
                                .background(
                                    color = CrvTheme.colors.button.primary,
                                    shape = RoundedCornerShape(CrvSpacing.default)
                                )
                                .fillMaxWidth()
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(CrvSpacing.default),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Drawn as a fixed 144 dp square whatever the bitmap's own pixel
                                // size.
                                Image(
                                    bitmap = qrCode.asImageBitmap(),
                                    contentDescription = "QR Code to invite friends",
                                    modifier = Modifier.size(144.dp)
                                )
                                CrvText(
                                    buildAnnotatedString {
                                        // The caption is colored onPrimary through a span so it
                                        // stays readable on the primary-colored card behind it.
                                        withStyle(style = SpanStyle(color = CrvTheme.colors.onPrimary)) {
                                            append(context.getString(R.string.referral_scan_to_invite_a_friend))
                                        }
                                    },
                                    Modifier.padding(top = CrvSpacing.default)
                                )
                            }
                        }
                    }
                    CaptionHeader(
                        context.getString(R.string.referral_7_days_to_complete),
                        modifier = Modifier.padding(top = CrvSpacing.spaceX12),
                        type = HeaderType.PRIMARY
                    )
                    // Tasks and rewards sit in lowest-surface cards with spaceX4 rounded corners,
                    // set apart from the surfaceContainer page background.
                    Column(
                        modifier = Modifier
                            .padding(top = CrvSpacing.default)
                            .background(
                                color = CrvTheme.colors.surfaceContainerLowest,
                                shape = RoundedCornerShape(CrvSpacing.spaceX4),
                            )
                    ) {
                        // All three task rows use the same tick icon; only the third title takes a
                        // formatted amount, from getRefererTaskAmount, which is £5 for UK and €5
                        // otherwise.
                        CrvListItem(
                            title = context.getString(R.string.referral_task_1_title),
                            subtitle = context.getString(R.string.referral_task_1_subtitle),
                            leading = {
                                TickIcon()
                            }
                        )
                        CrvListItem(
                            title = context.getString(R.string.referral_task_2_title),
                            subtitle = context.getString(R.string.referral_task_2_subtitle),
                            leading = {
                                TickIcon()
                            }
                        )
                        // enabled marks the final row of its group: it is drawn without a divider.
                        CrvListItem(
                            title = context.getString(
                                R.string.referral_task_3_title, getRefererTaskAmount(state.isUK)),
                            subtitle = context.getString(R.string.referral_task_3_subtitle),
                            leading = {
                                TickIcon()
                            },
                            enabled = true
                        )
                    }
                    CaptionHeader(
                        context.getString(R.string.referral_your_rewards),
                        modifier = Modifier.padding(top = CrvSpacing.spaceX12),
                        type = HeaderType.PRIMARY
                    )
                    Column(
                        modifier = Modifier
                            .padding(top = CrvSpacing.default)
                            .background(
                                color = CrvTheme.colors.surfaceContainerLowest,
                                shape = RoundedCornerShape(CrvSpacing.spaceX4),
                            )
                    ) {
                        // Single reward row, formatted with the £50 or €50 from getReferralAmount
                        // so it matches the callout.
                        CrvListItem(
                            title = context.getString(
                                R.string.referral_rewards_1_title, getReferralAmount(state.isUK)),
                            subtitle = context.getString(R.string.referral_rewards_1_subtitle),
                            leading = {
                                TickIcon()
                            },
                            enabled = true
                        )
                    }
                }
                // Sits outside the scrolling column, so it keeps its place at the bottom. In each
                // onClick the action runs before the tracking call, so if opening the share sheet
                // or the custom tab throws, the click is not tracked.
                CrvButtonStack(
                    modifier = Modifier.padding(
                        start = CrvSpacing.default,
                        end = CrvSpacing.default
                    ),
                    primaryButton = CrvButtonStackButton.Primary(
                        text = context.getString(R.string.invite_friends),
                        onClick = {
                            displayShareContent(
                                context,
                                title = state.socialShareTitle,
                                body = state.socialShareBody
                            )
                            viewModel.trackInviteFriendsButtonClick()
                        }
                    ),
                    secondaryButton = CrvButtonStackButton.Secondary(
                        text = context.getString(R.string.referrals_terms_apply),
                        onClick = {
                            CustomTabLauncher.openCustomTab(context, state.referralTerms)
                            viewModel.trackTermsButtonClick()
                        }
                    )
                )
            }
        }
    }
    // This runs when the view enters the composition, not on each recomposition of this function.
    LaunchedEffect(Unit) {
        viewModel.trackReferralScreenView()
    }
}

internal fun displayShareContent(context: Context, title: String, body: String) {
    // Wraps a plain-text ACTION_SEND intent in a chooser, so the user picks the target app on each
    // share rather than a remembered default.
    val shareIntent = Intent.createChooser(
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The title goes in EXTRA_SUBJECT, which receiving apps such as mail clients may use
            // as a subject line; the body in EXTRA_TEXT is the shared text itself.
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, body)
        },
        ""
    )
    // Started through the passed context, which ReferAFriendView takes from LocalContext.
    context.startActivity(shareIntent)
}

/**
 * Per-task amount shown in the third task title: true gives "£5" and false gives "€5", so no other
 * currency is handled.
 */
internal fun getRefererTaskAmount(isUK: Boolean): String {
    return if (isUK) "£5" else "€5"
}

/**
 * Headline reward amount: true gives "£50" and false gives "€50", ten times the task amount. It is
 * used both in the top callout and in the rewards row.
 */
internal fun getReferralAmount(isUK: Boolean): String {
    return if (isUK) "£50" else "€50"
}
