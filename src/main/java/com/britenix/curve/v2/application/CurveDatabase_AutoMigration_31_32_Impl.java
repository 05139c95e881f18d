/*
 * Rebuilds the cards table for schema version 32, then runs the AutoMigrationSpec31To32
 * post-migrate hook. SQLite cannot change existing column definitions in place, so migrate creates
 * _new_cards with the full column list and copies every row across by explicit column name. It
 * then drops the old table, renames the copy and recreates the cardId index. The order matters:
 * the copy must finish before the drop, and the index comes after the rename because dropping
 * cards also removes its indexes.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_31_32_Impl extends Migration {
  /**
   * onPostMigrate runs last, after the rebuilt table and its index are in place.
   */
  private final AutoMigrationSpec callback = new CurveDatabaseMigrations.AutoMigrationSpec31To32();

  public CurveDatabase_AutoMigration_31_32_Impl() {
    super(31, 32);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // Any old row with NULL in a NOT NULL column here makes the INSERT below fail, which aborts
    // the migration.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_cards` (`cardId` TEXT NOT NULL, `nickName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `nameOnCard` TEXT NOT NULL, `type` TEXT NOT NULL, `defaultCurrencyCode` TEXT NOT NULL, `selected` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `verificationStatus` TEXT NOT NULL, `verificationMethod` TEXT NOT NULL, `topUpEnabled` INTEGER NOT NULL, `sendEmailReceipts` INTEGER NOT NULL, `balances` TEXT, `directCreditFundingSourceState` TEXT, `description` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `fundingSourceId` TEXT, `firstSix` TEXT, `lastFour` TEXT, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `balanceamount` INTEGER, `balancecurrencyCode` TEXT, `balanceexponent` INTEGER, `spentamount` INTEGER NOT NULL, `spentcurrencyCode` TEXT NOT NULL, `spentexponent` INTEGER, `id` INTEGER, `name` TEXT, `linkedCardID` TEXT, `linkedCardNickname` TEXT, `isoCurrencyCode` TEXT, `current_minorUnits` INTEGER, `current_exponent` INTEGER, `current_currency` TEXT, `available_minorUnits` INTEGER, `available_exponent` INTEGER, `available_currency` TEXT, `account` TEXT, `sortCode` TEXT, PRIMARY KEY(`cardId`))");
    // The two column lists are in the same order, because INSERT ... SELECT pairs columns by
    // position. Every name in the SELECT must already exist in the old cards table.
    database.execSQL("INSERT INTO `_new_cards` (`cardId`,`nickName`,`imageUrl`,`nameOnCard`,`type`,`defaultCurrencyCode`,`selected`,`removed`,`verificationStatus`,`verificationMethod`,`topUpEnabled`,`sendEmailReceipts`,`balances`,`directCreditFundingSourceState`,`description`,`creation_date`,`modification_date`,`fundingSourceId`,`firstSix`,`lastFour`,`month`,`year`,`balanceamount`,`balancecurrencyCode`,`balanceexponent`,`spentamount`,`spentcurrencyCode`,`spentexponent`,`id`,`name`,`linkedCardID`,`linkedCardNickname`,`isoCurrencyCode`,`current_minorUnits`,`current_exponent`,`current_currency`,`available_minorUnits`,`available_exponent`,`available_currency`,`account`,`sortCode`) SELECT `cardId`,`nickName`,`imageUrl`,`nameOnCard`,`type`,`defaultCurrencyCode`,`selected`,`removed`,`verificationStatus`,`verificationMethod`,`topUpEnabled`,`sendEmailReceipts`,`balances`,`directCreditFundingSourceState`,`description`,`creation_date`,`modification_date`,`fundingSourceId`,`firstSix`,`lastFour`,`month`,`year`,`balanceamount`,`balancecurrencyCode`,`balanceexponent`,`spentamount`,`spentcurrencyCode`,`spentexponent`,`id`,`name`,`linkedCardID`,`linkedCardNickname`,`isoCurrencyCode`,`current_minorUnits`,`current_exponent`,`current_currency`,`available_minorUnits`,`available_exponent`,`available_currency`,`account`,`sortCode` FROM `cards`");
    database.execSQL("DROP TABLE `cards`");
    database.execSQL("ALTER TABLE `_new_cards` RENAME TO `cards`");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_cards_cardId` ON `cards` (`cardId`)");
    callback.onPostMigrate(database);
  }
}
