/*
 * Converts between User objects and rows of the user table. toContentValues has side effects: it
 * saves the home and shipping addresses through AddressConverter and the user's card through
 * PaymentMethodStore, and stores the returned address ids as foreign keys. fromCursor reads
 * columns by position, so the cursor must be built with userProjection in its declared order. It
 * also loads the addresses and the active card with further resolver queries.
 */
package com.britenix.curve.content.converter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.britenix.curve.data.Address;
import com.britenix.curve.data.CurveCard;
import com.britenix.curve.data.User;

import app.data.store.CardQueries;
import app.data.store.PaymentMethodStore;
import app.currency.SelectionArgs;

public abstract class UserConverter {

	/**
	 * fromCursor reads by index into this array: index 14 is home_address_id and 13 is
	 * shipping_address_id. Adding or reordering a column shifts every later index. curve_tier is
	 * written by toContentValues but is not in this projection.
	 */
	public static String[] userProjection = new String[] {
			"user._id",
			"user.uid",
			"user.email",
			"user.referral_code",
			"user.referrer_code",
			"user.intercomHmac",
			"user.country_code",
			"user.dial_code",
			"user.mobile",
			"user.mobile_verified",
			"user.first_name",
			"user.last_name",
			"user.curve_product",
			"user.shipping_address_id",
			"user.home_address_id",
			"user.order_placed",
			"user.nonperso_account",
			"user.account_type",
			"user.rewards_product_group",
			"user.provider",
	};

	public static ContentValues toContentValues(User user, ContentResolver resolver) {
		final ContentValues values = new ContentValues();
		if (null != user) {
			SelectionArgs.putArg(values, "uid", user.uid);
			SelectionArgs.putArg(values, "email", user.email);
			SelectionArgs.putArg(values, "referral_code", user.referralCode);
			SelectionArgs.putArg(values, "referrer_code", user.referredByCode);
			SelectionArgs.putArg(values, "intercomHmac", user.uidHashed);
			SelectionArgs.putArg(values, "country_code", user.country);
			SelectionArgs.putArg(values, "dial_code", user.countryCode);
			SelectionArgs.putArg(values, "mobile", user.mobileNumber);
			values.put("mobile_verified", user.mobileVerified ? 1 : 0);
			SelectionArgs.putArg(values, "first_name", user.firstName);
			SelectionArgs.putArg(values, "last_name", user.lastName);
			SelectionArgs.putArg(values, "curve_product", user.productType);
			SelectionArgs.putArg(values, "nonperso_account", user.accountNumber);
			SelectionArgs.putArg(values, "account_type", user.accountType);
			SelectionArgs.putArg(values, "rewards_product_group", user.rewardsProductGroup);
			// The tier is null when the user has no card or the card has no tier.
			CurveCard.Tier tier = (user.curve != null) ? user.curve.tier : null;
			String tierStr = (tier != null) ? tier.toString() : null;
			SelectionArgs.putArg(values, "curve_tier", tierStr);
			// A null provider is stored as an empty string, so this path never leaves the column
			// null.
			if (null != user.provider)
				values.put("provider", user.provider);
			else
				values.put("provider", "");
			// An absent address and a returned id of 0 are treated the same way, and both store a
			// NULL foreign key.
			final long homeAddressId = (null != user.homeAddress) ? AddressConverter.saveAddress(resolver, user.homeAddress) : 0;
			if (0 != homeAddressId)
				values.put("home_address_id", homeAddressId);
			else
				values.putNull("home_address_id");
			final long shippingAddressId = (null != user.shippingAddress) ? AddressConverter.saveAddress(resolver, user.shippingAddress) : 0;
			if (0 != shippingAddressId)
				values.put("shipping_address_id", shippingAddressId);
			else
				values.putNull("shipping_address_id");
			// Set to 1 whenever a card object is present, whatever its state.
			values.put("order_placed", (null != user.curve) ? 1 : 0);

			// Runs after the row values are built, and also runs when user.curve is null.
			PaymentMethodStore.saveCurveCard(user.curve, user.isNonPerso(), resolver);
		}
		return values;
	}

	/**
	 * Builds a row that contains only _id, set to 1.
	 */
	public static ContentValues createPlaceholderValues() {
		final ContentValues values = new ContentValues(1);
		values.put("_id", 1);
		return values;
	}

	/**
	 * A null cursor gives null. Otherwise the cursor must already be on a row.
	 */
	public static User fromCursor(Cursor cursor, ContentResolver resolver) {
		User user = null;

		if (null != cursor) {
			final Address homeAddress = AddressConverter.getAddressById(resolver, cursor.getLong(14));
			final Address shippingAddress = AddressConverter.getAddressById(resolver, cursor.getLong(13));
			// The card comes from the card store, not from the user row, so it is whichever card
			// is active at read time.
			final CurveCard activeCard = CardQueries.getActiveCard(resolver);

			// Arguments follow the User constructor order, not the projection order. Index 15,
			// order_placed, is never read.
			user = new User(cursor.getLong(0),
					cursor.getString(1),    // Uid
					cursor.getString(10),   // First Name
					cursor.getString(11),   // Last Name
					cursor.getString(2),    // email
					cursor.getString(6),    // Country Code
					cursor.getString(7),    // Dial Code
					cursor.getString(8),    // Mobile Number
					(1 == cursor.getInt(9)),// Mobile Verified
					cursor.getString(5),    // Intercom HMAC
					cursor.getString(12),   // Product
					cursor.getString(16),   // Non-perso Account
					cursor.getString(17),   // Account Type
					cursor.getString(3),    // referral code
					cursor.getString(4),    // referrer code
					cursor.getString(19),   // Provider
					homeAddress,
					shippingAddress,
					activeCard,
					cursor.getString(18));  // Rewards Product Group
		}
		return user;
	}

}
