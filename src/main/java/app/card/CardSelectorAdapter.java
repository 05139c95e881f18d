/*
 * Binds rows from a card cursor into a list or spinner. Each row shows the card's formatted name
 * and an image chosen from its type, first six digits and image id. newView inflates each row once
 * and stores a ViewHolder as the view tag. bindView then reuses that holder for every cursor row.
 * The drop-down list uses the same row layout.
 */
package app.card;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.britenix.curve.prd.R;

import app.currency.Base64Codec;
import app.currency.ReceiptUtils;

public class CardSelectorAdapter extends CursorAdapter {
    /**
     * Other code reads columns by index: bindView reads 2, 4, 5 and 6, and getCurveId reads 1.
     * Reordering this array breaks both.
     */
    public static String[] projection = {"card._id", "card.curve_id", "card.card_name", "card.status", "card.type", "card.first6_digits", "card.image_id", "card.currency_code"};
    public static String sortOrder = "card.status DESC";

    public class ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;

        public ViewHolder(View view) {
            this.imageView = (ImageView) view.findViewById(com.paypal.pyplcheckout.R.id.imageView);
            this.nameView = (TextView) view.findViewById(com.zalvetec.debug.R.id.textView);
        }
    }

    public CardSelectorAdapter(Context context, Cursor cursor, int i) {
        super(context, cursor, i);
    }

    @Override // android.widget.CursorAdapter
    public void bindView(View view, Context context, Cursor cursor) {
        // Only newView sets this tag, so a view created anywhere else would give a null holder
        // here.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.nameView.setText(ReceiptUtils.formatName(cursor.getString(2)));
        Base64Codec.loadCardImage(viewHolder.imageView, cursor.getString(4), cursor.getString(5), cursor.getString(6));
    }

    public static String getCurveId(Cursor cursor) {
        // A null cursor gives an empty string rather than an exception.
        return cursor != null ? cursor.getString(1) : "";
    }

    @Override // android.widget.CursorAdapter
    public Cursor runQueryOnBackgroundThread(CharSequence charSequence) {
        return super.runQueryOnBackgroundThread(charSequence);
    }

    @Override // android.widget.CursorAdapter
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return newView(context, cursor, viewGroup);
    }

    @Override // android.widget.CursorAdapter
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.verify_card_selector_list_item, viewGroup, false);
        inflate.setTag(new ViewHolder(inflate));
        return inflate;
    }
}
