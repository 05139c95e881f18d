/*
 * Moves the schema from 32 to 33 by dropping the card_images table, with no IF EXISTS, and then
 * runs the AutoMigrationSpec32To33 post-migrate hook.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_32_33_Impl extends Migration {
  private final AutoMigrationSpec callback = new CurveDatabaseMigrations.AutoMigrationSpec32To33();

  public CurveDatabase_AutoMigration_32_33_Impl() {
    super(32, 33);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    database.execSQL("DROP TABLE `card_images`");
    callback.onPostMigrate(database);
  }
}
