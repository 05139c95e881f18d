/*
 * Fills one carousel row from a Page. The title and illustration come from resource ids, and the
 * description goes through IconTextExt's getTextWithIcons before it reaches the Callout.
 */
package com.zalvetec.carddetails.presentation.accounteducation.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.presentation.accounteducation.AccountEducationState.PagerData.Page
import com.zalvetec.design.text.Callout
import com.zalvetec.design.typography.IconTextExt

class AccountEducationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(page: Page) {
        // The views are found again on every bind, not cached in the holder.
        with(itemView.findViewById<Callout>(R.id.item_account_education_carousel_page)) {
            title.text = itemView.context.getString(page.title)

            // with(IconTextExt) puts that object's extension in scope, so getTextWithIcons can be
            // called on the Context.
            description.text = with(IconTextExt) { itemView.context.getTextWithIcons(page.description) }
        }
        with(itemView.findViewById<ImageView>(R.id.item_account_education_carousel_page_image)) {
            setImageResource(page.illustration)
        }
    }
}
