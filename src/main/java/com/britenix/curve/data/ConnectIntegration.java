/*
 * Models an integration entry with a fixed id, alias and category plus mutable flags, and derives
 * a three-way State from two of those flags. The nested Builder writes each setter straight into
 * one instance, so build returns that same object and later Builder calls still change it.
 * mMetadata is not written to the parcel, so it is null after a parcel round trip.
 */
package com.britenix.curve.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;

public class ConnectIntegration implements Parcelable, IConnectIntegration {

	public static final Creator<ConnectIntegration> CREATOR = new Creator<ConnectIntegration>() {
		@Override
		public ConnectIntegration createFromParcel(Parcel in) {
			return new ConnectIntegration(in);
		}

		@Override
		public ConnectIntegration[] newArray(int size) {
			return new ConnectIntegration[size];
		}
	};
	private final int mId;
	private final String mAlias;
	private final String mCategoryName;
	private int mOrder = 0;
	private String mTag;
	private boolean mConnected = false;
	private boolean mAvailable = false;
	private boolean mHidden = false;
	private JsonObject mMetadata;
	private boolean mResettable = false;

	/**
	 * This boolean overload stores mResettable, and Builder.setResettable depends on it.
	 */
	public void getResettable(boolean resettable) {
		mResettable = resettable;
	}

	public boolean getResettable() {
		return mResettable;
	}

	public ConnectIntegration(int id, String alias, String categoryName) {
		mId = id;
		mAlias = alias;
		mCategoryName = categoryName;
	}

	/**
	 * Must read in writeToParcel's order: id, alias, category, tag, order, then four byte flags.
	 * Metadata is not read.
	 */
	public ConnectIntegration(Parcel parcel) {
		mId = parcel.readInt();
		mAlias = parcel.readString();
		mCategoryName = parcel.readString();
		mTag = parcel.readString();
		mOrder = parcel.readInt();
		mConnected = parcel.readByte() != 0;
		mAvailable = parcel.readByte() != 0;
		mHidden = parcel.readByte() != 0;
		mResettable = parcel.readByte() != 0;

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String getAlias() {
		return mAlias;
	}

	public String getCategoryName() {
		return mCategoryName;
	}

	public int getId() {
		return mId;
	}

	public JsonObject getMetadata() {
		return mMetadata;
	}

	public int getOrder() {
		return mOrder;
	}

	/**
	 * Connected counts only when the entry is also available. Available and connected gives
	 * ACTIVE, available alone gives AVAILABLE, and connected but unavailable gives UNAVAILABLE.
	 */
	public State getState() {
		if (isActive())
			return State.ACTIVE;
		if (isAvailable())
			return State.AVAILABLE;
		return State.UNAVAILABLE;
	}

	public String getTag() {
		return mTag;
	}

	public boolean hasMetadata() {
		// Returns false for null or for an empty object.
		return mMetadata != null && mMetadata.size() > 0;
	}

	public boolean isActive() {
		return isAvailable() && isConnected();
	}

	public boolean isAvailable() {
		return mAvailable;
	}

	public boolean isConnected() {
		return mConnected;
	}

	public boolean isHidden() {
		return mHidden;
	}

	public void setAvailable(boolean _value) {
		mAvailable = _value;
	}

	public void setConnected(boolean _value) {
		mConnected = _value;
	}

	public void setHidden(boolean _value) {
		mHidden = _value;
	}

	public void setMetadata(JsonObject _metadata) {
		mMetadata = _metadata;
	}

	public void setOrder(int _order) {
		mOrder = _order;
	}

	public void setTag(String _value) {
		mTag = _value;
	}

	@Override
	public String toString() {
		// Joins the two values with no separator: category "Bank" with alias "X" gives "BankX". A
		// null or empty category gives the alias alone.
		return TextUtils.isEmpty(mCategoryName) ? mAlias : mCategoryName + mAlias;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mId);
		dest.writeString(mAlias);
		dest.writeString(mCategoryName);
		dest.writeString(mTag);
		dest.writeInt(mOrder);
		// Each flag is one byte, and the Parcel constructor reads any nonzero byte as true.
		dest.writeByte((byte) (mConnected ? 1 : 0));
		dest.writeByte((byte) (mAvailable ? 1 : 0));
		dest.writeByte((byte) (mHidden ? 1 : 0));
		dest.writeByte((byte) (mResettable ? 1 : 0));
	}

	public enum State {
		ACTIVE,
		AVAILABLE,
		UNAVAILABLE
	}

	/**
	 * Holds one instance, created in the constructor and changed in place by every setter.
	 */
	public static class Builder {
		private final ConnectIntegration mIntegration;

		public Builder(int id, String alias, String categoryName) {
			mIntegration = new ConnectIntegration(id, alias, categoryName);
		}

		/**
		 * Returns the same instance each time, with no copy.
		 */
		public ConnectIntegration build() {
			return mIntegration;
		}

		public Builder setAvailable(boolean _value) {
			mIntegration.setAvailable(_value);
			return this;
		}

		public Builder setConnected(boolean _value) {
			mIntegration.setConnected(_value);
			return this;
		}

		public Builder setHidden(boolean _value) {
			mIntegration.setHidden(_value);
			return this;
		}

		public Builder setMetadata(JsonObject _metadata) {
			mIntegration.setMetadata(_metadata);
			return this;
		}

		public Builder setOrder(int _order) {
			mIntegration.setOrder(_order);
			return this;
		}

		public Builder setResettable(boolean _value) {
			mIntegration.getResettable(_value);
			return this;
		}

		public Builder setTag(String _value) {
			mIntegration.setTag(_value);
			return this;
		}

	}

}
