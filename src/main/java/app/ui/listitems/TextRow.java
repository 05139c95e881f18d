/*
 * An immutable text row that reports view type 1, which ItemAdapter inflates with the header
 * layout.
 */
package app.ui.listitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardInfoHeaderBinding;

public class TextRow extends BaseObservable implements TextItem {

	public final String text;

	/**
	 * The text is final and never notified, so changing the shown text means replacing the row.
	 */
	public TextRow(String text) {
		this.text = text;
	}

	@Override
	public int getType() {
		return 1;
	}

	public static ViewDataBinding inflate(ViewGroup parent) {
		return CardInfoHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}

	@Override
	public String getText() {
		return text;
	}
}
