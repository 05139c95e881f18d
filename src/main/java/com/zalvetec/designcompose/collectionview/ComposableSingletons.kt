/*
 * Holds prebuilt composable lambdas as single shared instances, so each lambda is created once and
 * the same object is reused wherever it is referenced. The lambdas come in pairs. Each odd lambda
 * from 3 to 11 draws the same block: a spacer of CrvSpacing.spaceX16 height, then a full-width box
 * 64 dp tall filled with CrvTheme.colors.success. Each even lambda from 4 to 12 renders a
 * CrvCollectionView that fills the available width and height, and it passes the lambda numbered
 * one lower as its content. These views differ only in image source, title, description,
 * isSelected and isLoading.
 */
package com.zalvetec.designcompose.collectionview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvetec.curvedesigncompose.R
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing

/**
 * Composable Singletons
 *
 * This object holds the composable lambdas of CrvCollectionViewNew as single shared instances
 */
internal object ComposableSingletons
{
    // Properties here are initialized once, when the object is first accessed. Every later read
    // returns that same lambda instance.
    internal object CrvCollectionViewNew
    {
        // Emits no UI when invoked.
        internal val lambda1: @Composable () -> Unit = {}
        // Delegates entirely to LoadingContent with no arguments.
        internal val lambda2: @Composable () -> Unit = { LoadingContent() }

        // Space Content
        internal val lambda3: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX16))
            Box(
                modifier = Modifier
                    .background(CrvTheme.colors.success)
                    .fillMaxWidth()
                    .height(64.dp)
            )
        }

        // Combines a drawable image, full title and description, and isSelected = true. It does
        // not pass isLoading, so CrvCollectionView's default value applies. The content slot
        // receives lambda3.
        internal val lambda4: @Composable () -> Unit = {
            CrvCollectionView(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                image = ImageSource.Drawable(R.drawable.screenshot_killer_fx),
                title = "Add Your First Card to Wallet",
                description = "Add credit, debit cards or PayPal for secure payments anywhere. Enjoy zero foreign fees on all your cards, plus the flexibility to switch payment sources even after purchase.",
                isSelected = true,
                content = lambda3
            )
        }

        //Lambda to display View BG
        internal val lambda5: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX16))
            Box(
                modifier = Modifier
                    .background(CrvTheme.colors.success)
                    .fillMaxWidth()
                    .height(64.dp)
            )
        }

        // Same text and selection as lambda4, but the image is given through ImageSource.Url
        // rather than a drawable resource. The content slot receives lambda5.
        internal val lambda6: @Composable () -> Unit = {
            CrvCollectionView(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                image = ImageSource.Url(""),
                title = "Add Your First Card to Wallet",
                description = "Add credit, debit cards or PayPal for secure payments anywhere. Enjoy zero foreign fees on all your cards, plus the flexibility to switch payment sources even after purchase.",
                isSelected = true,
                content = lambda5
            )
        }


        // Same body as lambda3, held as a separate instance that lambda8 passes as its content.
        internal val lambda7: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX16))
            Box(
                modifier = Modifier
                    .background(CrvTheme.colors.success)
                    .fillMaxWidth()
                    .height(64.dp)
            )
        }

        // The only variant that passes blank title and description together with isLoading = true.
        // This shows the loading state with no text supplied.
        internal val lambda8: @Composable () -> Unit = {
            CrvCollectionView(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                image = ImageSource.Url(""),
                title = "",
                description = "",
                isSelected = true,
                isLoading = true,
                content = lambda7
            )
        }

        // Same body as lambda3, held as a separate instance that lambda10 passes as its content.
        internal val lambda9: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX16))
            Box(
                modifier = Modifier
                    .background(CrvTheme.colors.success)
                    .fillMaxWidth()
                    .height(64.dp)
            )
        }

        // Also sets isLoading = true, but with a drawable image and the full title and
        // description. Compared with lambda8, it shows the loading state when text and image are
        // present.
        internal val lambda10: @Composable () -> Unit = {
            CrvCollectionView(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                image = ImageSource.Drawable(R.drawable.ic_round_logo_visa),
                title = "Add Your First Card to Wallet",
                description = "Add credit, debit cards or PayPal for secure payments anywhere. Enjoy zero foreign fees on all your cards, plus the flexibility to switch payment sources even after purchase.",
                isSelected = true,
                isLoading = true,
                content = lambda9
            )
        }


        //Lambda to display View BG
        internal val lambda11: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(CrvSpacing.spaceX16))
            Box(
                modifier = Modifier
                    .background(CrvTheme.colors.success)
                    .fillMaxWidth()
                    .height(64.dp)
            )
        }

        // The only variant with isSelected = false. It also passes isLoading = false explicitly
        // rather than relying on the default.
        internal val lambda12: @Composable () -> Unit = {
            CrvCollectionView(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                image = ImageSource.Drawable(R.drawable.illustration_card_stack),
                title = "Add Your First Card to Wallet",
                description = "Add credit, debit cards or PayPal for secure payments anywhere. Enjoy zero foreign fees on all your cards, plus the flexibility to switch payment sources even after purchase.",
                isSelected = false,
                isLoading = false,
                content = lambda11
            )
        }

    }
}
