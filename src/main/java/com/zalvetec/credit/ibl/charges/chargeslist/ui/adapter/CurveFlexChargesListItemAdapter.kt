/*
 * Shows a list of charges split into sections under header rows. Each submitted list is diffed
 * with ChargesDiffUtil. Every item maps to a header or charge view type, which picks the layout to
 * inflate and the view holder that binds it. When a charge row is bound, it is checked against its
 * neighbours to see whether it starts or ends its section, and its card corners and divider are
 * set to match. Only past charges respond to taps, which are passed to onItemClick.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemFlexChargesChargeBinding
import com.zalvetec.credit.databinding.ListItemFlexChargesHeaderBinding
import com.zalvetec.credit.ibl.charges.chargeslist.model.CurveFlexChargeListItem
import com.zalvetec.credit.ibl.charges.common.model.ChargeType
import com.zalvetec.design.listItem.ListItemLabel
import com.google.android.material.shape.ShapeAppearanceModel

class CurveFlexChargesListItemAdapter(
    private val onItemClick: (CurveFlexChargeListItem) -> Unit
) :
    ListAdapter<CurveFlexChargeListItem, RecyclerView.ViewHolder>(ChargesDiffUtil()) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * The `when` covers both sealed subtypes, so every item gets one of the two view type
     * constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CurveFlexChargeListItem.Header -> VIEW_TYPE_HEADER
            is CurveFlexChargeListItem.Charge -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two constants throws IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                ListItemFlexChargesHeaderBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_ITEM -> ChargeViewHolder(
                ListItemFlexChargesChargeBinding.inflate(inflater, parent, false)
            )

            else -> error("Curve Flex: CurveFlexChargesListItemAdapter:onCreateViewHolder() doesn't have expected viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts rely on getItemViewType having matched the holder to the item. A row is first
        // when it sits at index 0 or right after a header, and last when it sits at the end of the
        // list or right before a header. For [Header, Charge, Charge, Header, Charge], index 1 is
        // first, index 2 is last, and index 4 is both.
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as CurveFlexChargeListItem.Header)
            is ChargeViewHolder -> holder.bind(
                item = getItem(position) as CurveFlexChargeListItem.Charge,
                isFirstItem = position == 0 || getItem(position - 1) is CurveFlexChargeListItem.Header,
                isLastItem = position == currentList.lastIndex || getItem(position + 1) is CurveFlexChargeListItem.Header
            )
        }
    }

    /**
     * Starts from the corners of the card style. A first-but-not-last row gets square top corners,
     * a last-but-not-first row gets square bottom corners, and a middle row gets all corners
     * squared. A row that is both first and last keeps the style's corners.
     */
    fun getShapeAppearanceModel(context: Context, isFirstItem: Boolean, isLastItem: Boolean): ShapeAppearanceModel {
        val shapeAppearanceBuilder = ShapeAppearanceModel.builder(
            context,
            null,
            R.attr.materialCardViewStyle,
            R.style.Widget_MaterialComponents_CardView,
        )

        if (isFirstItem && !isLastItem) {
            shapeAppearanceBuilder.setTopLeftCornerSize(0f)
            shapeAppearanceBuilder.setTopRightCornerSize(0f)
        }

        if (isLastItem && !isFirstItem) {
            shapeAppearanceBuilder.setBottomRightCornerSize(0f)
            shapeAppearanceBuilder.setBottomLeftCornerSize(0f)
        }

        if (!isFirstItem && !isLastItem) {
            shapeAppearanceBuilder.setAllCornerSizes(0f)
        }

        return shapeAppearanceBuilder.build()
    }

    inner class HeaderViewHolder(
        private val binding: ListItemFlexChargesHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CurveFlexChargeListItem.Header) {
            binding.chargesHeader.title.text = item.label
        }
    }

    inner class ChargeViewHolder(
        private val binding: ListItemFlexChargesChargeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind sets a colour, so a recycled
         * holder can undo the declined colour.
         */
        private val defaultSubtitleColors =
            binding.listItemCurveFlexRepaymentAmount.subtitle.textColors

        fun bind(
            item: CurveFlexChargeListItem.Charge,
            isFirstItem: Boolean,
            isLastItem: Boolean
        ) {
            with(binding) {
                listItemCurveFlexRepaymentPanel.shapeAppearanceModel =
                    getShapeAppearanceModel(root.context, isFirstItem, isLastItem)

                // No divider under the final row of a section.
                listItemCurveFlexRepaymentDate.divider.isVisible = !isLastItem

                // The listener is cleared for upcoming charges because a holder last bound to a
                // past charge would otherwise keep its tap handler.
                if (item is CurveFlexChargeListItem.Charge.Past) {
                    root.setOnClickListener { onItemClick(item) }
                } else {
                    root.setOnClickListener(null)
                }

                listItemCurveFlexRepaymentDate.title.text = item.dueDate

                with(listItemCurveFlexRepaymentAmount) {
                    format(this, item)
                }
            }
        }

        private fun format(
            listItem: ListItemLabel,
            item: CurveFlexChargeListItem.Charge
        ) {
            with(listItem) {
                title.text = item.totalAmount

                // Only past charges get a status subtitle. Its colour switches between the
                // declined colour and the saved default.
                if (item is CurveFlexChargeListItem.Charge.Past) {
                    subtitle.text = getPastChargeSubtitle(item)
                    if (item.isDeclined) {
                        subtitle.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.list_item_curve_flex_charges_declined_status_color
                            )
                        )
                    } else {
                        subtitle.setTextColor(defaultSubtitleColors)
                    }
                } else {
                    // Clears any status left over from a past charge this holder showed before.
                    subtitle.text = ""
                }
            }
        }

        /**
         * Checks run in order: declined, then pending, then charge type. So a charge flagged both
         * declined and pending shows the declined text. UNKNOWN and UNSPECIFIED map to no resource
         * and return an empty string through orEmpty.
         */
        private fun getPastChargeSubtitle(charge: CurveFlexChargeListItem.Charge.Past): String {
            val textResId: Int? = when {
                charge.isDeclined -> {
                    R.string.flex_charges_past_item_declined_status
                }

                charge.isPending -> {
                    R.string.flex_charges_past_item_pending_status
                }

                else -> {
                    when (charge.type) {
                        ChargeType.MONTHLY_REPAYMENT -> {
                            R.string.credit_payment_status_paid
                        }

                        ChargeType.UNKNOWN, ChargeType.UNSPECIFIED -> {
                            null
                        }

                        ChargeType.EARLY_REPAYMENT -> {
                            R.string.flex_charges_past_item_early_repayment_type
                        }

                        ChargeType.CANCELLATION_REPAYMENT -> {
                            R.string.flex_charges_past_item_cancellation_repayment_type
                        }
                    }
                }
            }

            return textResId?.let { itemView.context.getString(it) }.orEmpty()
        }
    }

    /**
     * Past charges are matched by id, so changed fields are treated as an update to the same row.
     * Upcoming charges are matched by full equality, so any change is treated as one row removed
     * and another added. Headers are matched by label.
     */
    class ChargesDiffUtil : DiffUtil.ItemCallback<CurveFlexChargeListItem>() {
        override fun areItemsTheSame(
            oldItem: CurveFlexChargeListItem,
            newItem: CurveFlexChargeListItem
        ) = when (oldItem) {
            is CurveFlexChargeListItem.Charge.Past -> {
                newItem is CurveFlexChargeListItem.Charge.Past && oldItem.id == newItem.id
            }

            is CurveFlexChargeListItem.Charge.Upcoming -> {
                newItem is CurveFlexChargeListItem.Charge.Upcoming && oldItem == newItem
            }

            is CurveFlexChargeListItem.Header -> {
                newItem is CurveFlexChargeListItem.Header && oldItem.label == newItem.label
            }
        }

        /**
         * Contents are equal when the two items are equal under equals. A change in any compared
         * field causes a rebind.
         */
        override fun areContentsTheSame(
            oldItem: CurveFlexChargeListItem,
            newItem: CurveFlexChargeListItem
        ) = oldItem == newItem
    }
}
