/*
 * Fills one wallet row from a WalletListModel by setting its title, colours, subtitle, card image,
 * end icon, drag handle and progress bar, and it attaches the adapter's click handler to the whole
 * row. bind resolves three theme colours once and passes them to setImage and setEndIcon. The
 * subtitle follows a priority order: FAAFS status comes first, then the auto-use label for reward
 * cards, then verification, then the disabled state, and last the masked card number.
 */
package com.britenix.curve.v2.walletlist.views.viewholders

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WalletListItemBinding
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadImage
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.gbit.R
import com.britenix.curve.v2.walletlist.models.WalletListModel

class WalletListItemViewHolder(val binding: WalletListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Picks a single end icon by priority, and the first match wins: the reorder handle, then the
     * selection check, then an alert for an unverified FAAFS card, then an alert for an expired
     * standard card. Otherwise the icon is hidden but keeps its space. For example, a selected
     * card in reorder mode shows the reorder icon.
     */
    private fun setEndIcon(item: WalletListModel, colorPrimary: Int, colorError: Int) {
        when {
            // Show reorder icon
            item.isReorderMode -> {
                binding.listItem.apply {
                    iconEnd.visibility = View.VISIBLE
                    iconEnd.setImageResource(R.drawable.ic_outline_reorder_24)
                    iconEnd.imageTintList = ColorStateList.valueOf(colorPrimary)
                }
            }

            // Show selection icon
            item.isSelected -> {
                binding.listItem.apply {
                    iconEnd.visibility = View.VISIBLE
                    iconEnd.setImageResource(R.drawable.ic_check_color_24dp)
                    iconEnd.imageTintList = ColorStateList.valueOf(colorPrimary)
                }
            }

            // Show verification icon
            !item.isVerified && !item.isAddCard && item.isFaafsCard && item.faafsStatus != FaafsStatus.ReadyToUse -> {
                binding.listItem.apply {
                    iconEnd.visibility = View.VISIBLE
                    iconEnd.setImageResource(com.britenix.curve.prd.R.drawable.ic_alert)
                    iconEnd.imageTintList = ColorStateList.valueOf(colorError)
                }
            }

            // Show expired alert icon
            item.isStandardExpiredCard -> {
                binding.listItem.apply {
                    iconEnd.visibility = View.VISIBLE
                    iconEnd.setImageResource(com.britenix.curve.prd.R.drawable.ic_alert)
                    iconEnd.imageTintList = ColorStateList.valueOf(colorError)
                }
            }

            // Hide icon
            else -> binding.listItem.iconEnd.visibility = View.INVISIBLE
        }
    }

    /**
     * Add-card rows show the bundled plus icon tinted with the primary colour, and every other row
     * loads its image from item.imageUrl.
     */
    private fun setImage(item: WalletListModel, colorPrimary: Int) {
        if (item.isAddCard) {
            val image = binding.listItemImg.image
            image.loadImage(R.drawable.ic_small_add) {
                center = LoadImageRequest.Center.Inside
            }
            image.imageTintList = ColorStateList.valueOf(colorPrimary)
        } else {
            binding.listItemImg.image.loadFromUrl(url = item.imageUrl)
        }
    }

    /**
     * The adapter calls this on every bind and passes its tap lambda as listener. If the row has
     * no context, it returns without changing any view.
     */
    fun bind(model: WalletListModel, autoUseCurveCashEnabled: Boolean, listener: View.OnClickListener) {
        val context = itemView.context ?: return
        val colorPrimary = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorPrimary)
        val colorError = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorError)
        val defaultColor = context.getThemeAttrColor(com.zalvetec.R.attr.crvColorOnBackground)
        binding.listItem.apply {

            // The add-card row shows a fixed label in place of a nickname.
            title.text = if (model.isAddCard) context.getString(R.string.transaction_empty_add_new_card_action) else model.nickname
            title.setTextColor(
                when {
                    // Add-card rows and selected rows are drawn in the primary colour, and all
                    // others use the on-background colour.
                    model.isAddCard || model.isSelected -> colorPrimary
                    model.isDisabled -> defaultColor
                    else -> defaultColor
                }
            )

            subtitle.text =
                when {
                    // A FAAFS card takes its subtitle from its status alone, and ReadyToUse or a
                    // null status leaves the subtitle blank.
                    model.isFaafsCard ->
                        when (model.faafsStatus) {
                            FaafsStatus.Approved -> itemView.context.getString(R.string.wallet_list_faafs_approved)
                            FaafsStatus.Eligible, FaafsStatus.Onboarding -> itemView.context.getString(R.string.wallet_list_faafs_eligible)
                            FaafsStatus.Rejected -> itemView.context.getString(R.string.wallet_list_faafs_rejected)
                            FaafsStatus.UnderReview -> itemView.context.getString(R.string.wallet_list_faafs_under_review)
                            FaafsStatus.Blocked -> itemView.context.getString(R.string.wallet_list_faafs_blocked)
                            FaafsStatus.BreathingSpace -> itemView.context.getString(R.string.wallet_list_faafs_breating_space)
                            FaafsStatus.Unknown -> itemView.context.getString(R.string.wallet_list_faafs_unknown)
                            FaafsStatus.Waitlist -> itemView.context.getString(R.string.wallet_list_faafs_waitlist)
                            FaafsStatus.ReadyToUse, null -> ""
                        }

                    // A reward card says it is used automatically only while the adapter's flag is
                    // on.
                    model.isRewardCard && autoUseCurveCashEnabled -> context.getString(R.string.used_automatically)
                    !model.isAddCard -> when {
                        // Among ordinary cards, unverified outranks disabled, which outranks the
                        // masked number. If either the last digits or the expiry is missing, the
                        // line is left blank instead of half filled.
                        !model.isVerified -> context.getString(R.string.tap_to_verify)
                        model.isDisabled -> context.getString(R.string.disabled)
                        model.lastDigits.isNullOrEmpty() || model.exp.isNullOrEmpty() -> ""
                        else -> String.format("**** %s | Exp: %s", model.lastDigits, model.exp)
                    }

                    else -> ""
                }.trim()
        }

        setImage(model, colorPrimary)
        setEndIcon(model, colorPrimary, colorError)

        // Outside reorder mode the drag handle is removed from the layout. The progress bar is
        // made INVISIBLE instead, so the row keeps its size.
        binding.dragArea.visibility = if (model.isReorderMode) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (model.progress) View.VISIBLE else View.INVISIBLE

        // The whole row answers taps with the adapter's lambda, which ignores them in reorder
        // mode.
        binding.root.setOnClickListener(listener)
    }
}
