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

    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }
}
