/*
 * Moves the schema from 33 to 34 by adding a nullable bannerType text column to cards. Existing
 * rows read NULL, and no post-migrate hook runs.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_33_34_Impl extends Migration {
  public CurveDatabase_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `bannerType` TEXT DEFAULT NULL");
  }
}
