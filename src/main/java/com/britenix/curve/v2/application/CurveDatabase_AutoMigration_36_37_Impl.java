/*
 * Moves the schema from 36 to 37 by adding three nullable text columns to cards: cardType, scheme
 * and termsUrl. Each needs its own ALTER TABLE, since SQLite adds one column per statement, and
 * existing rows get NULL.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_36_37_Impl extends Migration {
  public CurveDatabase_AutoMigration_36_37_Impl() {
    super(36, 37);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `cardType` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `scheme` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `termsUrl` TEXT DEFAULT NULL");
  }
}
