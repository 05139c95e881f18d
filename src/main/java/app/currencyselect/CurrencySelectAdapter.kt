/*
 * Binds currency rows from a cursor into list items, showing a flag, the localised name, and the
 * code with the symbol. Rows whose code column is "000" act as separators and get their own layout
 * and view type. newView builds the layout for the row type and stores a ViewHolder as the tag,
 * and bindView fills it. The companion supplies the column order those indexes rely on, and a SQL
 * selection for searching supported currencies.
 */
package app.currencyselect

import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cursoradapter.widget.CursorAdapter
import com.zalvetec.common.ui.formater.LocalisedCurrency
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.drawables.currencyFlags
import com.britenix.curve.prd.R

class CurrencySelectAdapter(context: Context, c: Cursor?, flags: Int, private val localisedCurrency: LocalisedCurrency) :
    CursorAdapter(context, c, flags) {

    /**
     * Built once per view in newView and kept as the view's tag, so bindView reuses the views it
     * looked up.
     */
    class ViewHolder(view: View) {
        val image: ListItemIcon = view.findViewById(R.id.lstItemImg)
        val listItem: ListItem = view.findViewById(R.id.lstItem)
    }

    /**
     * Type 0 is a currency row and type 1 is a separator, as returned by isSeparator, so recycled
     * views are only reused for rows of the same kind.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Separator rows are left exactly as inflated.
     */
    override fun bindView(view: View, context: Context, cursor: Cursor) {
        if (isSeparator(cursor) == 0) {
            val viewHolder: ViewHolder = view.tag as ViewHolder

            // Index 2 is the code and index 3 is the symbol, following the PROJECTION order.
            val code: String = cursor.getString(2)

            // The ISO code match ignores case, and -1 means no flag is known for the code.
            val flag: Int = currencyFlags.firstOrNull {
                it.threeLetterISOCurrencyCode.equals(code, true)
            }?.flag ?: -1

            // Clearing the image stops a recycled view from keeping the previous row's flag.
            if (-1 != flag) viewHolder.image.image.setImageResource(flag) else viewHolder.image.image.setImageDrawable(
                null
            )
            // For example, code "EUR" with symbol "€" gives the subtitle "EUR € ", and a null or
            // empty symbol gives "EUR ".
            val symbolBuilder = StringBuilder(code).append(" ")
            val symbol = cursor.getString(3)
            if (!TextUtils.isEmpty(symbol)) {
                symbolBuilder.append(symbol).append(" ")
            }
            viewHolder.listItem.title.text = localisedCurrency.getName(code)
            viewHolder.listItem.subtitle.text = symbolBuilder.toString()
        }
    }

    /**
     * CursorAdapter.getItem returns the cursor moved to that position, so the check reads that
     * row's code.
     */
    override fun getItemViewType(position: Int): Int {
        return this.isSeparator(this.getItem(position) as Cursor);
    }

    override fun newView(context: Context, cursor: Cursor?, parent: ViewGroup): View {
        var view: View = if (1 == this.isSeparator(cursor)) {
            LayoutInflater
                .from(context)
                .inflate(R.layout.currency_list_item_separator, parent, false);
        } else {
            LayoutInflater
                .from(context)
                .inflate(R.layout.currency_select_list_item, parent, false);
        }

        view.setTag(ViewHolder(view));
        return view;
    }

    /**
     * A null cursor counts as a normal row (0).
     */
    fun isSeparator(cursor: Cursor?): Int {
        return if (cursor != null && "000" == cursor.getString(2)) 1 else 0
    }

    companion object {
        /**
         * The order here fixes the column indexes used throughout: 2 is code and 3 is symbol.
         */
        @JvmField
        val PROJECTION = arrayOf(
            "_id",
            "name",
            "code",
            "symbol",
            "popularity",
            "supported",
        )

        @JvmStatic
        fun cursorCode(cursor: Cursor?): String? {
            return cursor?.getString(2)
        }

        /**
         * For example, "eur" gives "currency.supported = 1  AND (currency.name LIKE '%eur%' OR
         * currency.code LIKE '%eur%')". A null or empty query keeps only supported currencies.
         */
        @JvmStatic
        fun querySelection(query: String?): String {
            return if (!TextUtils.isEmpty(query)) {
                // quotes are doubled so the search text stays inside the SQL string literal
                val escaped = query?.replace("'", "''")
                ("currency.supported = 1  AND (currency.name LIKE '%"
                        + escaped
                        + "%' OR currency.code LIKE '%" + escaped + "%')")
            } else {
                "currency.supported = 1 "
            }
        }
    }
}
