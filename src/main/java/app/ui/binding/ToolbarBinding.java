/*
 * Declares a binding that holds a toolbar, an image, a progress overlay and a text view, plus a
 * ReceiptCaptureBindings model that subclasses bind through setViewModel. The constructor only
 * stores the views it is given and passes the observed field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.britenix.curve.viewgroup.CurveProgressLayout;

import app.receipt.ReceiptCaptureBindings;

public abstract class ToolbarBinding extends ViewDataBinding {

	public final ImageView imageView;

	public final Toolbar toolbar;

	public final CurveProgressLayout progressLayout;

	public final MaterialTextView textView;

	public ReceiptCaptureBindings viewModel;

	public ToolbarBinding(Object findSensitiveResources, View root, int localFieldCount, Toolbar toolbar, ImageView imageView,
			CurveProgressLayout progressLayout, MaterialTextView textView) {
		super(findSensitiveResources, root, localFieldCount);
		this.toolbar = toolbar;
		this.imageView = imageView;
		this.progressLayout = progressLayout;
		this.textView = textView;
	}

	public abstract void setViewModel(ReceiptCaptureBindings viewModel);
}
