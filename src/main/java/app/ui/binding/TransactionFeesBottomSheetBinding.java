/*
 * Holds typed references to the views of the transaction fees bottom sheet: a ConstraintLayout
 * root with a dismiss button, a title, an image and a LinearLayout for the fee rows. bind finds
 * each of the four required children by id and throws with the missing view's resource name if one
 * is absent. inflate builds the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.prd.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionFeesBottomSheetBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final MaterialButton dismissButton;
	@NonNull
	public final MaterialTextView titleText;
	@NonNull
	public final ImageView feesImage;
	@NonNull
	public final LinearLayout feesList;

	public TransactionFeesBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull MaterialButton dismissButton, @NonNull MaterialTextView titleText,
			@NonNull ImageView feesImage, @NonNull LinearLayout feesList) {
		this.rootLayout = rootLayout;
		this.dismissButton = dismissButton;
		this.titleText = titleText;
		this.feesImage = feesImage;
		this.feesList = feesList;
	}

	@NonNull
	public static TransactionFeesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TransactionFeesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout parameters. The view is added by hand when
		// attachToParent is true, which needs a non-null parent.
		View root = inflater.inflate(R.layout.transaction_fees_bottom_sheet, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TransactionFeesBottomSheetBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup first stores its id, so a break leaves the missing view's id for the message
		// below.
		missingId: {
			id = R.id.button_dismiss_fees;
			MaterialButton dismissButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (dismissButton == null) {
				break missingId;
			}

			id = R.id.curve_cash_title;
			MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.image_view_fees;
			ImageView feesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (feesImage == null) {
				break missingId;
			}

			id = R.id.list_fees;
			LinearLayout feesList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (feesList == null) {
				break missingId;
			}

			// The root must itself be a ConstraintLayout; any other type fails with
			// ClassCastException.
			return new TransactionFeesBottomSheetBinding((ConstraintLayout) rootView, dismissButton,
					titleText, feesImage, feesList);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view is reported as a NullPointerException that names its resource.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
