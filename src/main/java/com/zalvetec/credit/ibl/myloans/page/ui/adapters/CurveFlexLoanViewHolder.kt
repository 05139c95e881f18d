/*
 * Binds one loan row of the paged list. The adapter passes in the row's item and whether it opens
 * or closes its group. The holder then fills, in order, the panel's click and shape, the title and
 * subtitle, the icon, the amounts, a Compose progress bar and the divider. Text formatting, shape
 * choice and progress visibility all come from the mapper the adapter shares across loan rows.
 */
package com.zalvetec.credit.ibl.myloans.page.ui.adapters

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemCurveFlexLoanPageBinding
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan
import com.zalvetec.designcompose.progress.SegmentedProgressBar

/**
 * ViewHolder for individual loan items in the loans list.
 *
 * Responsibilities:
 * - Delegate data binding to CurveFlexLoanAdapterMapper
 * - Apply shape appearance to panel based on group position
 * - Set up click handlers
 * - Manage view visibility based on data state
 */
internal class CurveFlexLoanViewHolder(
    private val binding: ListItemCurveFlexLoanPageBinding,
    private val onItemClick: (CurveFlexLoan.ListItem) -> Unit,
    private val mapper: CurveFlexLoanAdapterMapper,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter calls this on every bind, including for recycled holders. Each step therefore
     * rewrites its views rather than relying on what an earlier item left behind.
     */
    fun bind(
        item: CurveFlexLoan.ListItem,
        isFirstItemInGroup: Boolean,
        isLastItemInGroup: Boolean,
    ) {
        bindPanel(item, isFirstItemInGroup, isLastItemInGroup)
        bindListItem(item)
        bindImage(item)
        bindCurrency(item)
        bindProgressBar(item)
        bindDivider(isLastItemInGroup)
    }

    private fun bindPanel(
        item: CurveFlexLoan.ListItem,
        isFirstItemInGroup: Boolean,
        isLastItemInGroup: Boolean,
    ) {
        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows. The mapper picks the panel's shape from the first and last flags.
        binding.listItemCurveFlexLoanPanel.apply {
            // Set click listener
            setOnClickListener { onItemClick(item) }

            // Apply shape appearance based on position in group
            shapeAppearanceModel = mapper.getShapeAppearanceModel(
                context = context,
                isFirstItem = isFirstItemInGroup,
                isLastItem = isLastItemInGroup,
            )
        }
    }

    private fun bindListItem(item: CurveFlexLoan.ListItem) {
        binding.listItemCurveFlexLoanListItem.apply {
            title.text = item.transactionTitle

            val subtitleText = mapper.formatSubtitle(context, item)

            // Visibility follows blankness, but text is written only when non-null. A null result
            // hides the subtitle and keeps its old text. A blank result is written but hidden.
            subtitle.isVisible = !subtitleText.isNullOrBlank()
            subtitleText?.let { subtitle.text = it }
        }
    }

    private fun bindImage(item: CurveFlexLoan.ListItem) {
        binding.listItemCurveFlexLoanImage.image.setImageResource(item.transactionIcon)
    }

    private fun bindCurrency(item: CurveFlexLoan.ListItem) {
        binding.listItemCurveFlexLoanCurrency.apply {
            currency.text = item.principalAmount

            val subCurrencyText = mapper.formatSubCurrencyText(context, item)
            // Same rule as the subtitle: hidden when null or blank, with text assigned only when
            // non-null.
            subCurrency.isVisible = !subCurrencyText.isNullOrBlank()
            subCurrencyText?.let { subCurrency.text = it }
        }
    }

    private fun bindProgressBar(item: CurveFlexLoan.ListItem) {
        binding.listItemCurveFlexLoanProgressContainer.apply {
            // Disposing on view-tree lifecycle destruction, rather than on detach, keeps the
            // composition alive while the row is recycled. setContent replaces the content on each
            // bind, even when the mapper hides the container.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            isVisible = mapper.shouldShowProgress(item)
            setContent {
                // The segment count is the loan's termLength. The progress value is
                // completionProgress divided by 100 in its own type, then converted to Float.
                SegmentedProgressBar(
                    segments = item.termLength,
                    progress = (item.completionProgress / 100).toFloat(),

                )
            }
        }
    }

    private fun bindDivider(isLastItemInGroup: Boolean) {
        // Hidden on a group's last row, so no line sits below the group's final item.
        binding.listItemCurveFlexLoanDivider.isVisible = !isLastItemInGroup
    }
}
