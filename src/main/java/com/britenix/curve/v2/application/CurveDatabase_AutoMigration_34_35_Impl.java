/*
 * Rebuilds cards for version 35 with a narrower column list, then runs the AutoMigrationSpec34To35
 * hook. The new table keeps 29 columns, including bannerType from the 33 to 34 step. It leaves out
 * the thirteen columns from id through sortCode, so their data is not carried over. Rows are
 * copied by name before the old table is dropped, and then the copy is renamed and the cardId
 * index recreated.
 */
package com.britenix.curve.v2.application;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

final class CurveDatabase_AutoMigration_34_35_Impl extends Migration {
  private final AutoMigrationSpec callback = new CurveDatabaseMigrations.AutoMigrationSpec34To35();

  public CurveDatabase_AutoMigration_34_35_Impl() {
    super(34, 35);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    // Any old row with NULL in a NOT NULL column here makes the INSERT below fail and aborts the
    // migration.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_cards` (`cardId` TEXT NOT NULL, `nickName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `nameOnCard` TEXT NOT NULL, `type` TEXT NOT NULL, `defaultCurrencyCode` TEXT NOT NULL, `selected` INTEGER NOT NULL, `removed` INTEGER NOT NULL, `verificationStatus` TEXT NOT NULL, `verificationMethod` TEXT NOT NULL, `topUpEnabled` INTEGER NOT NULL, `sendEmailReceipts` INTEGER NOT NULL, `balances` TEXT, `directCreditFundingSourceState` TEXT, `bannerType` TEXT, `description` TEXT, `creation_date` INTEGER NOT NULL, `modification_date` INTEGER NOT NULL, `fundingSourceId` TEXT, `firstSix` TEXT, `lastFour` TEXT, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `balanceamount` INTEGER, `balancecurrencyCode` TEXT, `balanceexponent` INTEGER, `spentamount` INTEGER NOT NULL, `spentcurrencyCode` TEXT NOT NULL, `spentexponent` INTEGER, PRIMARY KEY(`cardId`))");
    database.execSQL("INSERT INTO `_new_cards` (`cardId`,`nickName`,`imageUrl`,`nameOnCard`,`type`,`defaultCurrencyCode`,`selected`,`removed`,`verificationStatus`,`verificationMethod`,`topUpEnabled`,`sendEmailReceipts`,`balances`,`directCreditFundingSourceState`,`bannerType`,`description`,`creation_date`,`modification_date`,`fundingSourceId`,`firstSix`,`lastFour`,`month`,`year`,`balanceamount`,`balancecurrencyCode`,`balanceexponent`,`spentamount`,`spentcurrencyCode`,`spentexponent`) SELECT `cardId`,`nickName`,`imageUrl`,`nameOnCard`,`type`,`defaultCurrencyCode`,`selected`,`removed`,`verificationStatus`,`verificationMethod`,`topUpEnabled`,`sendEmailReceipts`,`balances`,`directCreditFundingSourceState`,`bannerType`,`description`,`creation_date`,`modification_date`,`fundingSourceId`,`firstSix`,`lastFour`,`month`,`year`,`balanceamount`,`balancecurrencyCode`,`balanceexponent`,`spentamount`,`spentcurrencyCode`,`spentexponent` FROM `cards`");
    database.execSQL("DROP TABLE `cards`");
    database.execSQL("ALTER TABLE `_new_cards` RENAME TO `cards`");
    // Dropping cards removed its index, so the index is rebuilt on the renamed table.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_cards_cardId` ON `cards` (`cardId`)");
    callback.onPostMigrate(database);
  }
}
