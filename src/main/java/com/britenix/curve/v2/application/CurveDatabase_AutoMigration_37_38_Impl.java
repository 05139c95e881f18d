/*
 * Moves the schema from 37 to 38 by adding six nullable columns to cards, one ALTER TABLE each.
 * These are a currency type for the balance and spent groups, plus a points_balance group of
 * amount, currency code, exponent and currency type. Amount and exponent are INTEGER, the rest are
 * TEXT, and existing rows read NULL in all six.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_37_38_Impl extends Migration {
  public CurveDatabase_AutoMigration_37_38_Impl() {
    super(37, 38);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `balancecurrencyType` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `points_balance_amount` INTEGER DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `points_balance_currencyCode` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `points_balance_exponent` INTEGER DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `points_balance_currencyType` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `spentcurrencyType` TEXT DEFAULT NULL");
  }
}
