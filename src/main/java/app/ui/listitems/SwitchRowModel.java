/*
 * The read side of a switch row that a bound layout uses. It combines Observable so the binding
 * can watch for changes, Typed so the adapter can choose a layout, and a click listener so the
 * view can hand taps to the model.
 */
package app.ui.listitems;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.Observable;

import app.currency.ViewBindings;

import com.britenix.curve.common.Typed;

public interface SwitchRowModel extends Observable, Typed, View.OnClickListener {
	SpannableString getSpannedSubtitle();

	boolean isChecked();

	boolean hasLabels();

	boolean isReadOnly();

	ViewBindings.ClientImageRequest toLabelInfo();

	boolean hasExtra();

	int getIcon();

	String getText();

	boolean isExpandable();

	int getIconAlt();

	ViewBindings.ImageSpec toCaptionInfo();

	boolean isHighlighted();

	boolean isBusy();

	String getSubtitle();

	boolean isSwitchable();

	SpannableString getSpannedText();

	boolean isCollapsed();

	/**
	 * Receives the requested state from the view. SwitchRow passes it to its listener rather than
	 * storing it.
	 */
	void setChecked(boolean checked);

	boolean isSeparated();
}
