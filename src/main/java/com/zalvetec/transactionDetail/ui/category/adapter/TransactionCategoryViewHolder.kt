/*
 * Binds one Category to a row view. It sets the title text, then styles the image, the loading
 * indicator and the title opacity according to category.state. It then reapplies the image's shape
 * appearance and points the row click at that category. All three state branches set background,
 * tint, padding and stroke width, because a recycled holder keeps whatever the previous bind left.
 * Only Default and Selected set image visibility and title alpha.
 */
package com.zalvetec.transactionDetail.ui.category.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.design.ContextExtensions
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.ItemCategoryBinding
import com.zalvetec.transactionDetail.model.Category
import com.zalvetec.transactionDetail.model.CategoryState

class TransactionCategoryViewHolder(
    private val binding: ItemCategoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        category: Category,
        onClickListener: (Category) -> Unit,
    ) {
        binding.apply {
            categoryTitle.text = root.resources.getText(category.displayName)
            // color is a resource id resolved to ARGB. loadingColor below keeps its RGB but caps
            // alpha at 25, so an opaque 0xFF2196F3 becomes 0x192196F3, while a color already under
            // 25 alpha keeps its own.
            val color = root.context.getColor(category.color)
            // Theme dimension used only by Selected, both as the stroke width and, halved by
            // integer division, as the padding on each side. For example, 9 gives a stroke of 9
            // and padding of 4.
            val space = with(ContextExtensions) { root.context.getThemeAttrDimen(R.attr.spaceX0_5) }

            // Transparent equivalent of passed color
            val loadingColor =
                Color.argb(
                    25.coerceAtMost(Color.alpha(color)),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color),
                )
            // Each branch decides whether the icon or the loading indicator is shown and how
            // strongly the row is highlighted.
            when (category.state) {
                is CategoryState.Default -> {
                    categoryImage.image.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            root.resources,
                            category.imageDrawable,
                            null,
                        ),
                    )
                    categoryImage.visibility = View.VISIBLE
                    categoryLoading.visibility = View.GONE
                    categoryTitle.alpha =
                        ResourcesCompat.getFloat(
                            root.resources,
                            R.dimen.alpha_text_light,
                        )

                    // Clears the background, tint, padding and stroke width that a Loading or
                    // Selected bind may have left on this recycled view.
                    categoryImage.image.setBackgroundColor(0)
                    categoryImage.image.imageTintList = null
                    categoryImage.image.setPadding(0, 0, 0, 0)
                    categoryImage.image.strokeWidth = 0f
                }
                is CategoryState.Loading -> {
                    // Removes the icon and fills the image area with the faint category color
                    // behind the visible loading indicator. Image visibility and title alpha stay
                    // as the previous bind set them.
                    categoryImage.image.setImageDrawable(null)
                    categoryLoading.visibility = View.VISIBLE
                    categoryImage.image.setBackgroundColor(loadingColor)
                    categoryImage.image.imageTintList = ColorStateList.valueOf(0)
                    categoryImage.image.imageTintList = null
                    categoryImage.image.setPadding(0, 0, 0, 0)
                    categoryImage.image.strokeWidth = 0f
                }
                is CategoryState.Selected -> {
                    categoryImage.image.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            root.resources,
                            category.imageDrawable,
                            null,
                        ),
                    )
                    categoryImage.visibility = View.VISIBLE
                    categoryLoading.visibility = View.GONE
                    categoryTitle.alpha =
                        ResourcesCompat.getFloat(
                            root.resources,
                            R.dimen.alpha_text_solid,
                        )

                    // Add the category color as the stroke around the image
                    categoryImage.image.setBackgroundColor(0)
                    categoryImage.image.imageTintList = null
                    categoryImage.image.strokeColor = ColorStateList.valueOf(color)
                    // Insets the drawable by half of space on each side, while the stroke drawn
                    // around it is the full space wide.
                    categoryImage.image.setPadding(
                        space / 2,
                        space / 2,
                        space / 2,
                        space / 2,
                    )
                    categoryImage.image.strokeWidth = space.toFloat()
                }
            }

            // Reapplies a rebuilt shape appearance to the image
            categoryImage.image.shapeAppearanceModel =
                categoryImage.image.shapeAppearanceModel
                    .toBuilder()
                    .build()

            // The click listener is replaced on every bind, so a click reports the category from
            // the latest bind.
            root.setOnClickListener {
                onClickListener.invoke(category)
            }
        }
    }
}
