/*
 * Moves the schema from 38 to 39 by dropping the rewards_program table, then runs the
 * AutoMigrationSpec38To39 post-migrate hook. Without IF EXISTS, the drop fails if that table is
 * absent.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_38_39_Impl extends Migration {
  private final AutoMigrationSpec callback = new CurveDatabaseMigrations.AutoMigrationSpec38To39();

  public CurveDatabase_AutoMigration_38_39_Impl() {
    super(38, 39);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("DROP TABLE `rewards_program`");
    callback.onPostMigrate(database);
  }
}
