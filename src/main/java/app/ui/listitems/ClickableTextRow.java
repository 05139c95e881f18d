/*
 * A centred text row whose clicks are forwarded to a listener that may be null; it reports view
 * type 3 to ItemAdapter.
 */
package app.ui.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardInfoCentredLinkBinding;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class ClickableTextRow extends BaseObservable implements ClickableTextItem {

	public final View.OnClickListener clickListener;
	public final String text;

	public ClickableTextRow(View.OnClickListener clickListener, String text) {
		this.clickListener = clickListener;
		this.text = text;
	}

	@Override
	public int getType() {
		return 3;
	}

	public static ViewDataBinding inflate(ViewGroup parent) {
		return CardInfoCentredLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}

	@Override
	public void onClick(View v) {
		// The hook runs before the listener. With a null listener, the click does nothing more.
		ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
		if (clickListener != null) {
			clickListener.onClick(v);
		}
	}

	@Override
	public String getText() {
		return text;
	}

}
