/*
 * Abstract binding for a transaction list row. The constructor receives the row's nine views from
 * a subclass and keeps them in final fields, next to a non-final ReceiptViewModel field. The
 * inflate overloads build the binding from R.layout.transaction_list_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transactions.list.ReceiptViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import com.britenix.curve.viewgroup.CardCarouselItem;
import com.britenix.curve.widget.FixedLineTextView;

public abstract class TransactionListItemBinding extends ViewDataBinding {

    public TransactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.britenix.curve.viewgroup.CardCarouselItem carouselItem, android.widget.ImageView iconImage, android.widget.LinearLayout contentLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.ImageView trailingImage, android.widget.TextView amountText, com.google.android.material.textview.MaterialTextView labelText, com.britenix.curve.widget.FixedLineTextView descriptionText) {
        // Each view argument is stored exactly as passed; the final view fields declared at the
        // end of the class are assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselItem = carouselItem;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingImage = trailingImage;
        this.amountText = amountText;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // inflates without a binding component
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal takes its return type from this method's result type, so no cast is
        // written, yet a different binding type for this layout still fails at run time.
        return inflateInternal(inflater, R.layout.transaction_list_item, root, attachToRoot, bindingComponent);
    }

    public final ImageView iconImage;

    /**
     * Public and not final, so the row's model can be replaced after inflation, unlike the view
     * fields.
     */
    public ReceiptViewModel mViewModel;

    public final CardCarouselItem carouselItem;

    public final LinearLayout contentLayout;

    public final ImageView trailingImage;

    public final FixedLineTextView descriptionText;

    public final MaterialTextView labelText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;
}
