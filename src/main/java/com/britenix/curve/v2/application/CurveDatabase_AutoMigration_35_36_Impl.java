/*
 * Moves the schema from 35 to 36 by adding a nullable faafsStatus text column to cards. Existing
 * rows read NULL, and no post-migrate hook runs.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_35_36_Impl extends Migration {
  public CurveDatabase_AutoMigration_35_36_Impl() {
    super(35, 36);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `faafsStatus` TEXT DEFAULT NULL");
  }
}
