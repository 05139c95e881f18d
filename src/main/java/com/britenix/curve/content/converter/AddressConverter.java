/*
 * Converts Address objects to and from content provider rows in the address table. For a non-null
 * address, addressToValues yields all seven data columns, with empty strings stored as NULL.
 * saveAddress uses those values to look for an identical existing row through findAddressId and
 * buildWhereClause, and inserts only when none matches; upsertAddress updates by id or inserts.
 * Reads rely on ADDRESS_PROJECTION, whose column order addressFromCursor reads by index. Both
 * write paths set the resulting row id back on the passed Address.
 */
package com.britenix.curve.content.converter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.britenix.curve.content.CurveContract;
import com.britenix.curve.data.Address;

import java.util.Map;

public abstract class AddressConverter {

    /**
     * Column order matters: addressFromCursor reads these columns by position, with _id at 0 and
     * udprn at 7.
     */
    public static final String[] ADDRESS_PROJECTION = {
            "address._id",
            "address.name_or_number",
            "address.address_line_1",
            "address.address_line_2",
            "address.city",
            "address.postcode",
            "address.country_code",
            "address.udprn",
    };

    public static long saveAddress(final ContentResolver resolver, final Address address) {
        // Returns 0 for a null address. Otherwise it reuses the id of a row whose every column
        // matches, and inserts only when findAddressId finds none, so saving the same address
        // twice yields one row.
        long addressId = 0;

        if (address != null) {
            final ContentValues values = addressToValues(resolver, address);

            if (values.size() != 0) {
                addressId = findAddressId(resolver, values);

                if (0L == addressId) {
                    final Uri uri = resolver.insert(CurveContract.AddressEntry.CONTENT_URI, values);
                    addressId = ContentUris.parseId(uri);
                }

                // The id, whether found or newly inserted, is written back onto the passed object.
                address.id = addressId;
            }
        }

        return addressId;
    }

    public static Address getAddressById(final ContentResolver resolver, final long addressId) {
        Address address = null;

        final Cursor cursor = resolver.query(CurveContract.AddressEntry.buildItemUri(addressId), ADDRESS_PROJECTION, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                address = AddressConverter.addressFromCursor(cursor);
            }
            cursor.close();
        }

        return address;
    }

    public static Address addressFromCursor(final Cursor cursor) {
        Address address = null;

        if (cursor != null) {
            // Reads the current row without moving the cursor, so callers position it first. An id
            // of 0 or less yields null.
            final long id = cursor.getLong(0);

            if (id > 0) {
                // The constructor takes udprn (column 7) second, before columns 1 to 6 in order.
                address = new Address(id, cursor.getString(7), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
            }
        }

        return address;
    }

    public static ContentValues addressToValues(final ContentResolver resolver, final Address address) {
        final ContentValues values = new ContentValues();

        if (address != null) {
            // Empty and null strings are both stored as NULL, which buildWhereClause then matches
            // with IS NULL.
            if (TextUtils.isEmpty(address.houseNumber)) {
                values.putNull("name_or_number");
            } else {
                values.put("name_or_number", address.houseNumber);
            }

            if (TextUtils.isEmpty(address.addressLine1)) {
                values.putNull("address_line_1");
            } else {
                values.put("address_line_1", address.addressLine1);
            }

            if (TextUtils.isEmpty(address.addressLine2)) {
                values.putNull("address_line_2");
            } else {
                values.put("address_line_2", address.addressLine2);
            }

            if (TextUtils.isEmpty(address.city)) {
                values.putNull("city");
            } else {
                values.put("city", address.city);
            }

            if (TextUtils.isEmpty(address.postcode)) {
                values.putNull("postcode");
            } else {
                values.put("postcode", address.postcode);
            }

            if (TextUtils.isEmpty(address.udprn)) {
                values.putNull("udprn");
            } else {
                values.put("udprn", address.udprn);
            }

            if (TextUtils.isEmpty(address.country)) {
                values.putNull("country_code");
            } else {
                values.put("country_code", address.country);
            }
        }

        return values;
    }

    public static long findAddressId(final ContentResolver resolver, final ContentValues values) {
        long addressId = 0;

        // Only the first matching row is used. A result of 0 means no match, which saveAddress
        // takes as the signal to insert.
        final Cursor cursor = resolver.query(CurveContract.AddressEntry.CONTENT_URI,
                new String[]{
                        "address._id",
                },
                buildWhereClause(values),
                null,
                null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                addressId = cursor.getLong(0);
            }

            cursor.close();
        }

        return addressId;
    }

    public static String buildWhereClause(final ContentValues values) {
        final StringBuilder whereClause = new StringBuilder();
        int index = 0;

        // Joins every column with AND, in whatever order valueSet returns. For example, city
        // O'Hara with a null postcode produces city = 'O''Hara' AND postcode IS NULL.
        for (final Map.Entry<String, Object> entry : values.valueSet()) {
            if (index > 0) {
                whereClause.append(" AND ");
            }
            whereClause.append(entry.getKey());

            if (entry.getValue() == null) {
                whereClause.append(" IS NULL");
            } else {
                // quote the value, doubling any single quotes inside it
                whereClause.append(" = '");
                whereClause.append(String.valueOf(entry.getValue()).replaceAll("[']", "''"));
                whereClause.append("'");
            }

            index++;
        }

        return whereClause.toString();
    }

    public static long upsertAddress(final ContentResolver resolver, final Address address) {
        long addressId = 0;

        if (address != null) {
            final ContentValues values = addressToValues(resolver, address);
            values.remove("_id");

            // A non-zero id means the row already exists, so it is updated in place with all
            // columns. Id 0 inserts a new row and stores its id on the address.
            if (0L != address.id) {
                final String selection = "address._id = " + address.id;
                resolver.update(CurveContract.AddressEntry.CONTENT_URI, values, selection, null);
            } else {
                final Uri uri = resolver.insert(CurveContract.AddressEntry.CONTENT_URI, values);
                address.id = ContentUris.parseId(uri);
            }

            addressId = address.id;
        }

        return addressId;
    }
}
