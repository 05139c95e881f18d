/*
 * Shows one card per cursor row in a RecyclerView carousel. Each item is sized from the screen
 * width, every card except the selected one is faded, and taps go to a CardSelectListener. Columns
 * are read by fixed index, so the cursor must follow the order in projection. swapCursor runs
 * updateSelection on the new cursor to find the row whose curve_id matches the idColumn value,
 * then rebinds everything through bindCard, which refreshes selectedPosition as selected rows are
 * bound. Binding, clicks, getItem and updateSelection all share the one cursor, and each of them
 * moves its position.
 */
package app.wallet.carousel;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.britenix.curve.data.BankCard;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CardCarouselItem;
import com.britenix.curve.widget.ForegroundImageView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import app.currency.Base64Codec;
import app.currency.ReceiptUtils;
import app.currency.ScreenUtils;

public class CardCarouselAdapter extends RecyclerView.Adapter<CardCarouselAdapter.CardViewHolder>
{
    //////////////////////////////////////////////////////////////////////////////////
    // Constants
    //////////////////////////////////////////////////////////////////////////////////
    public static final String[] projection = new String[]{
            "card_name",
            "type",
            "curve_id",
            "image_id",
            "first6_digits",
            "status",
            "available_balance",
            "currency_code",
            "current_payment_method"
    };

    public static final String[] selectionArgs = new String[]{String.valueOf(1)};

    /**
     * These lazily filled caches are shared by every adapter instance, and 0 means not yet
     * computed. Once set, a value stays for the life of the process, so a later change in screen
     * width does not resize items.
     */
    public static int itemWidth;
    public static int itemPadding;
    public static int unselectedFadeColor;


    //////////////////////////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////////////////////////
    public Cursor cursor;
    /**
     * Set only while attached, so setCardForeground does nothing while the adapter is detached.
     */
    public RecyclerView recyclerView;
    /**
     * Reset by updateSelection and set again by bindCard when a selected row is bound; bindCard
     * never clears it for unselected rows.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public String selectedCardId;
    public CardSelectListener selectListener;

    /**
     * Column compared against curve_id in isSelected and read into selectedCardId.
     */
    public final int idColumn;


    //////////////////////////////////////////////////////////////////////////////////
    // Static helpers
    //////////////////////////////////////////////////////////////////////////////////
    public static int getItemPadding(Context context)
    {
        if (itemPadding == 0)
        {
            // Padding is 4% of the item width, truncated: a 1080 px screen gives a width of 756
            // and a padding of (int) 30.24 = 30, applied to the left and right of each item.
            itemPadding = (int) (getItemWidth(context) * 4 / 100.0);
        }
        return itemPadding;
    }

    public static int getUnselectedColor(Context context)
    {
        if (unselectedFadeColor == 0)
        {
            // If the resolved color is itself 0, the cache check fails and the resource is looked
            // up again on every call.
            unselectedFadeColor = ContextCompat.getColor(context, R.color.colorCarouselFadeNotSelected);
        }

        return unselectedFadeColor;
    }

    public static int getItemWidth(Context context)
    {
        if (itemWidth == 0)
        {
            // Width is 70% of the screen width, truncated toward zero, so two whole items never
            // fit side by side.
            itemWidth = (int) (ScreenUtils.getScreenWidth(context) * 70 / 100.0);
        }
        return itemWidth;
    }

    //////////////////////////////////////////////////////////////////////////////////
    // ViewHolder class
    //////////////////////////////////////////////////////////////////////////////////
    public class CardViewHolder extends RecyclerView.ViewHolder
    {
        public final ForegroundImageView cardImage;
        public final View cardIconLayout;
        public final ImageView overlayImage;

        public CardViewHolder(View view)
        {
            super(view);

            cardImage = view.findViewById(com.paypal.pyplcheckout.R.id.imageView);
            cardIconLayout = view.findViewById(R.id.cardIconLayout);
            overlayImage = view.findViewById(R.id.overlayImageView);

            // Taps are ignored while selectListener is null.
            view.setOnClickListener(
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                            if (selectListener != null)
                            {
                                // A holder whose item was removed reports NO_POSITION (-1), for
                                // which moveToPosition returns false, so no callback fires.
                                // Otherwise the row's curve_id and status are passed on.
                                int globalPosition = CardViewHolder.this.getAdapterPosition();

                                if (cursor.moveToPosition(globalPosition))
                                    selectListener.onCardSelected(globalPosition, cursor.getString(2), cursor.getString(5));
                            }

                        }
                    }
            );
        }
    }


    //////////////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////////////
    public CardCarouselAdapter(CardSelectListener listener, int currentCardColumn)
    {
        selectListener = listener;
        // A value of -1 picks column 8, which is current_payment_method in projection order.
        idColumn = -1 == currentCardColumn ? 8 : currentCardColumn;
    }

    //////////////////////////////////////////////////////////////////////////////////
    // Get/set selection
    //////////////////////////////////////////////////////////////////////////////////
    public final void updateSelection(Cursor cursor)
    {
        // Cleared first, so a null or empty cursor leaves no selection.
        selectedPosition = RecyclerView.NO_POSITION;
        selectedCardId = null;
        if (null == cursor || !cursor.moveToFirst())
            return;

        // Scans from the first row and stops at the first match, so when several rows match, the
        // earliest wins. The cursor is left on that row, or past the last row when none match.
        do {
            if (isSelected(cursor)) {

                selectedPosition = cursor.getPosition();
                selectedCardId = cursor.getString(idColumn);

                return;
            }
        } while (cursor.moveToNext());
    }

    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    //////////////////////////////////////////////////////////////////////////////////
    // Cursor operations
    //////////////////////////////////////////////////////////////////////////////////
    @Override
    public int getItemCount()
    {
        return cursor != null ?
                cursor.getCount() :
                0;
    }

    public Cursor getItem(int index)
    {
        // Returns the shared adapter cursor itself, moved to index, not a separate row; null when
        // there is no cursor or the index is out of range. A later move by any other method
        // changes what the caller sees.
        return cursor != null && cursor.moveToPosition(index) ?
                cursor :
                null;
    }

    public boolean isSelected(Cursor cursor)
    {
        // Reads the row at the cursor's current position, so the caller must move the cursor
        // first. A row counts as selected when ReceiptUtils.matches accepts its curve_id and its
        // idColumn value.
        return ReceiptUtils.matches(cursor.getString(2), cursor.getString(idColumn));
    }

    //////////////////////////////////////////////////////////////////////////////////
    // Functions for the view
    //////////////////////////////////////////////////////////////////////////////////
    public void bindCard(CardViewHolder holder, int position)
    {
        // On a failed move the holder is cleared, so a reused view shows no stale card.
        if (!cursor.moveToPosition(position))
        {
            // failed to bind this card
            holder.cardImage.setImageDrawable(null);
            holder.cardImage.setUseForeground(false);
            holder.cardIconLayout.setVisibility(View.GONE);

            return;
        }

        // Set the image
        Base64Codec.loadCardImage(
                holder.cardImage,
                cursor.getString(1),
                cursor.getString(4),
                cursor.getString(3));

        // Fade the card unless it is selected
        boolean isSelected = isSelected(cursor);
        if (isSelected)
        {
            // The last selected row to be bound becomes selectedPosition.
            this.selectedPosition = position;
            holder.cardImage.setColorFilter(null);
        } else {
            holder.cardImage.setColorFilter(getUnselectedColor(holder.cardImage.getContext()));
        }

        // Reset because holders are reused, and setCardForeground may have turned the foreground
        // on for an earlier row.
        holder.cardImage.setUseForeground(false);

        String cardStatus = cursor.getString(5);
        boolean needsActivation = BankCard.getNeedsActivation(cardStatus);

        // The icon layout shows for a selected card or for one needing activation; when both hold,
        // the selected overlay is used.
        if (isSelected || needsActivation)
        {
            holder.cardIconLayout.setVisibility(View.VISIBLE);

            holder.overlayImage.setImageResource(
                    isSelected ? R.drawable.funding_source_selected_overlay : 2131232056);
        } else {
            holder.cardIconLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        Context context = parent.getContext();
        CardCarouselItem cardView = new CardCarouselItem(context);

        // Every item gets the cached width and WRAP_CONTENT height, with padding only on the left
        // and right.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                getItemWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        cardView.setLayoutParams(layoutParams);
        int itemPadding = getItemPadding(context);
        cardView.setPadding(
                itemPadding,
                0,
                itemPadding,
                0
        );

        return new CardViewHolder(cardView);
    }

    public void setCardForeground(int position, boolean state)
    {
        if (null != recyclerView)
        {
            // Only a card whose holder is currently laid out is affected; for an off-screen
            // position this returns null and nothing changes. bindCard turns the foreground off
            // again whenever the card is rebound.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView != null)
            {
                ForegroundImageView cardImage = ((CardViewHolder)holder).cardImage;
                cardImage.setUseForeground(state);
                // The view's drawables show their end state at once instead of animating to it.
                cardImage.jumpDrawablesToCurrentState();
            }
        }
    }

    public Cursor swapCursor(Cursor newCursor)
    {
        // Passing the current cursor again does nothing and returns null. Otherwise the selection
        // is computed on the new cursor before it is installed, the whole list is rebound, and the
        // previous cursor, possibly null, is returned without being closed.
        if (cursor != newCursor)
        {
            updateSelection(newCursor);
            Cursor oldCursor = cursor;
            cursor = newCursor;
            notifyDataSetChanged();
            return oldCursor;
        }

        return null;
    }


    //////////////////////////////////////////////////////////////////////////////////
    // Recycler view lifecycle
    //////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position)
    {
        bindCard(holder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach, so setCardForeground no longer reaches the old view.
        this.recyclerView = null;
    }

}
