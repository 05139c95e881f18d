package com.britenix.curve.v2.application

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The specs of the automatic migrations that drop something: the cards columns left behind in 31 to 32 and 34 to
 * 35, the card_images table in 32 to 33 and the rewards_program table in 38 to 39. CurveDatabase_AutoMigration_*_Impl
 * run the SQL; nothing is left to do after it.
 *
 * MIGRATION_16_17 .. MIGRATION_30_31 are the manual steps AppModule hands Room for databases older than 31. The
 * schema before 31 is not known from the tables of 31 on, so each step leaves the tables as they are.
 */
object CurveDatabaseMigrations {
    class AutoMigrationSpec31To32 : AutoMigrationSpec

    class AutoMigrationSpec32To33 : AutoMigrationSpec

    class AutoMigrationSpec34To35 : AutoMigrationSpec

    class AutoMigrationSpec38To39 : AutoMigrationSpec

    /** A manual step that leaves the tables as they are. */
    private fun unchanged(from: Int, to: Int): Migration = object : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_16_17 = unchanged(16, 17)
    val MIGRATION_17_18 = unchanged(17, 18)
    val MIGRATION_23_24 = unchanged(23, 24)
    val MIGRATION_24_25 = unchanged(24, 25)
    val MIGRATION_25_26 = unchanged(25, 26)
    val MIGRATION_26_27 = unchanged(26, 27)
    val MIGRATION_27_28 = unchanged(27, 28)
    val MIGRATION_28_29 = unchanged(28, 29)
    val MIGRATION_29_30 = unchanged(29, 30)
    val MIGRATION_30_31 = unchanged(30, 31)
}
