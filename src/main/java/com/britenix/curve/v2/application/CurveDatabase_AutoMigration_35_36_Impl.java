package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import e8.b_2;

final class CurveDatabase_AutoMigration_35_36_Impl extends b_2 {
  public CurveDatabase_AutoMigration_35_36_Impl() {
    super(35, 36);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // Existing rows read NULL for faafsStatus.
    database.execSQL("ALTER TABLE `cards` ADD COLUMN `faafsStatus` TEXT DEFAULT NULL");
  }
}
