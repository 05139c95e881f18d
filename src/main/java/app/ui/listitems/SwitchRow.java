/*
 * Observable model for a row with an icon, text, optional switch, labels and subtitle. It reports
 * view type 0 to ItemAdapter and is created through Builder. Most setters change a field and call
 * notifyPropertyChanged only when the value really differs, so bound views refresh just the
 * changed property. A tap does not flip the checked state itself: the new value goes to the
 * CheckListener, and the stored state changes only through updateChecked.
 */
package app.ui.listitems;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.currency.ReceiptUtils;
import app.currency.ViewBindings;
import app.ui.binding.CardInfoListItemBinding;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class SwitchRow extends BaseObservable implements SwitchRowModel {

	public final boolean separated;
	public final CheckListener listener;
	public String subtitle;
	public String firstLabel;
	public String secondLabel;
	public int icon;
	public int iconAlt;
	public String text;
	public boolean busy = false;
	public boolean checked;
	public final boolean switchable;
	public boolean hasExtra = false;
	public SpannableString spannedSubtitle;
	public boolean expandable;
	public boolean collapsed;
	public int count;
	public String caption;
	public SpannableString spannedText;
	public boolean highlighted;
	public boolean readOnly;

	/**
	 * Copies the builder's values, so changes made to the builder afterwards don't affect this
	 * row. busy, caption, count, highlighted and both spanned texts keep their defaults.
	 */
	public SwitchRow(Builder builder) {
		listener = builder.listener;
		icon = builder.icon;
		iconAlt = builder.iconAlt;
		text = builder.text;
		switchable = builder.switchable;
		checked = builder.checked;
		subtitle = builder.subtitle;
		expandable = builder.expandable;
		firstLabel = builder.firstLabel;
		secondLabel = builder.secondLabel;
		collapsed = builder.collapsed;
		readOnly = builder.readOnly;
		separated = builder.separated;
		hasExtra = builder.hasExtra;
	}

	@Override
	public int getType() {
		return 0;
	}

	public static ViewDataBinding inflate(ViewGroup parent) {
		return CardInfoListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	/**
	 * Stores the value without calling the listener. It returns true and notifies id 20 only when
	 * the value changed; for example, calling it with true when checked is already true returns
	 * false.
	 */
	public boolean updateChecked(boolean checked) {
		boolean handled = false;
		if (this.checked != checked) {
			this.checked = checked;
			notifyPropertyChanged(20);
			handled = true;
		}
		return handled;
	}

	@Override
	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		if (readOnly != this.readOnly) {
			this.readOnly = readOnly;
			notifyPropertyChanged(28);
		}
	}

	@Override
	public boolean hasLabels() {
		// TextUtils.isEmpty treats null as empty, so this is true only when at least one label has
		// text.
		return !TextUtils.isEmpty(firstLabel) || !TextUtils.isEmpty(secondLabel);
	}

	@Override
	public ViewBindings.ClientImageRequest toLabelInfo() {
		return new ViewBindings.ClientImageRequest(firstLabel, secondLabel, -1);
	}

	@Override
	public boolean hasExtra() {
		return hasExtra;
	}

	@Override
	public int getIcon() {
		return icon;
	}

	@Override
	public String getText() {
		return text;
	}

	/**
	 * Unlike the other setters, this one notifies ids 30 and 31 every time, even if both labels
	 * are unchanged.
	 */
	public void setLabels(String firstLabel, String secondLabel) {
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		notifyPropertyChanged(30);
		notifyPropertyChanged(31);
	}

	@Override
	public void onClick(View v) {
		ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
		// A read-only row or one without a listener ignores taps. Otherwise the listener gets the
		// opposite of the current state, for example false when checked is true.
		if (!readOnly && listener != null) {
			listener.onCheckedChanged(!checked);
		}
	}

	@Override
	public boolean isExpandable() {
		return expandable;
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			if (listener != null) {
				listener.onCheckedChanged(checked);
			}
			notifyPropertyChanged(20);
		}
	}

	public void setBusy(boolean busy) {
		if (busy != this.busy) {
			this.busy = busy;
			notifyPropertyChanged(44);
		}
	}

	@Override
	public int getIconAlt() {
		return iconAlt;
	}

	public void setIcon(int icon) {
		if (icon != this.icon) {
			this.icon = icon;
			notifyPropertyChanged(45);
		}
	}

	public void setIconAlt(int iconAlt) {
		if (iconAlt != this.iconAlt) {
			this.iconAlt = iconAlt;
			notifyPropertyChanged(46);
		}
	}

	@Override
	public ViewBindings.ImageSpec toCaptionInfo() {
		return new ViewBindings.ImageSpec(caption, count);
	}

	@Override
	public boolean isHighlighted() {
		return highlighted;
	}

	@Override
	public boolean isBusy() {
		return busy;
	}

	@Override
	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		// Equality is decided by ReceiptUtils.areEqual, and id 52 is notified only when that
		// reports a difference. setText follows the same pattern with id 89.
		if (!ReceiptUtils.areEqual(this.subtitle, subtitle)) {
			this.subtitle = subtitle;
			notifyPropertyChanged(52);
		}
	}

	@Override
	public boolean isSwitchable() {
		return switchable;
	}

	@Override
	public SpannableString getSpannedSubtitle() {
		return spannedSubtitle;
	}

	@Override
	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean collapsed) {
		if (collapsed != this.collapsed) {
			this.collapsed = collapsed;
			notifyPropertyChanged(69);
		}
	}

	@Override
	public boolean isSeparated() {
		return separated;
	}

	@Override
	public SpannableString getSpannedText() {
		return spannedText;
	}

	public void setText(String text) {
		if (!ReceiptUtils.areEqual(text, this.text)) {
			this.text = text;
			notifyPropertyChanged(89);
		}
	}

	public interface CheckListener {
		void onCheckedChanged(boolean checked);
	}

	/**
	 * The listener, icon and text are fixed at construction. Everything else defaults to false, 0
	 * or null. Only switchable, subtitle and iconAlt have chained setters; the other public fields
	 * can be assigned directly before build.
	 */
	public static class Builder {

		public final CheckListener listener;
		public final String text;
		public boolean switchable;
		public String subtitle;
		public final int icon;
		public int iconAlt;
		public boolean checked;
		public boolean expandable;
		public String firstLabel;
		public String secondLabel;

		public boolean collapsed;
		public boolean hasExtra;
		public boolean separated;
		public boolean readOnly;

		public Builder(CheckListener listener, int icon, String text) {
			this.listener = listener;
			this.icon = icon;
			this.text = text;
		}

		public SwitchRow build() {
			return new SwitchRow(this);
		}

		public Builder setSwitchable(boolean switchable) {
			this.switchable = switchable;
			return this;
		}

		public Builder setSubtitle(String subtitle) {
			this.subtitle = subtitle;
			return this;
		}

		public Builder setIconAlt(int iconAlt) {
			this.iconAlt = iconAlt;
			return this;
		}

	}
}
