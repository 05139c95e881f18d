/*
 * Holds a postal address that is parsed from JSON with Gson, passed between Android components as
 * a Parcelable, and rendered as one line or as a multi-line label. getLabel and toString share
 * formatForDelimitedDisplay and differ only in the separator before the second line, city and
 * postcode. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.britenix.curve.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvetec.core.logs.LOG;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import app.currency.GsonProvider;
import app.currency.ReceiptUtils;

import org.json.JSONObject;

public class Address implements Parcelable {

	/**
	 * The house number and first line are joined with this space in both display forms.
	 */
	private static String DELIMITER = " ";

	private static String COMMA_DELIMITER = ", ";
	private static String NEWLINE_DELIMITER = "\n";

	public long id;
	/**
	 * The JSON keys for the two address lines differ from the field names; the other fields map by
	 * field name.
	 */
	@SerializedName("address_line_1")
	public String addressLine1;
	@SerializedName("address_line_2")
	public String addressLine2;
	public String city;
	public String postcode;
	public String country;
	public String udprn;
	public String addressId;
	public String houseNumber;

	public Address() {}

	public Address(long id, String udprn, String houseNumber, String addressLine1, String addressLine2, String city, String postcode, String country) {
		this.id = id;
		this.udprn = udprn;
		this.houseNumber = houseNumber;
		this.addressLine1 = addressLine1;
		this.addressLine2 = addressLine2;
		this.city = city;
		this.postcode = postcode;
		this.country = country;
	}

	/**
	 * The first two parts are joined with a space and the later parts with the chosen delimiter.
	 * Country, udprn and addressId never appear in the display.
	 */
	private String formatForDelimitedDisplay(String delimiter) {
		final StringBuilder sb = new StringBuilder();
		ReceiptUtils.appendPart(sb, DELIMITER, houseNumber);
		ReceiptUtils.appendPart(sb, DELIMITER, addressLine1);
		ReceiptUtils.appendPart(sb, delimiter, addressLine2);
		ReceiptUtils.appendPart(sb, delimiter, city);
		ReceiptUtils.appendPart(sb, delimiter, postcode);
		return sb.toString();
	}

	/**
	 * Round-trips the object through its JSON text into Gson. A null input gives null, and
	 * malformed JSON is logged and also gives null.
	 */
	public static Address fromJSON(JSONObject jsonObject) {
		Address address = null;
		if (null != jsonObject) {
			try {
				Gson gson = GsonProvider.createGson();
				address = gson.fromJson(jsonObject.toString(), Address.class);
			}
			catch (JsonSyntaxException e) {
				LOG.e("Address: Failed to parse Address JSON", e);
			}
		}
		return address;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Any change must be made in both
	 * places, or every later field is read into the wrong slot.
	 */
	public Address(Parcel inParcel) {
		id = inParcel.readLong();
		addressId = inParcel.readString();
		houseNumber = inParcel.readString();
		addressLine1 = inParcel.readString();
		addressLine2 = inParcel.readString();
		city = inParcel.readString();
		postcode = inParcel.readString();
		country = inParcel.readString();
		udprn = inParcel.readString();
	}

	public static final Creator<Address> CREATOR = new Creator<Address>(){
		@Override
		public Address createFromParcel(Parcel source) {
			return new Address(source);
		}
		@Override
		public Address[] newArray(int size) {
			return new Address[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public String getLabel() {
		return formatForDelimitedDisplay(NEWLINE_DELIMITER);
	}

	@Override
	public String toString() {
		return formatForDelimitedDisplay(COMMA_DELIMITER);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(addressId);
		dest.writeString(houseNumber);
		dest.writeString(addressLine1);
		dest.writeString(addressLine2);
		dest.writeString(city);
		dest.writeString(postcode);
		dest.writeString(country);
		dest.writeString(udprn);
	}
}
