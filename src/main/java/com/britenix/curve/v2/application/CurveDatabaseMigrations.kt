package com.britenix.curve.v2.application

import androidx.room.migration.AutoMigrationSpec

/**
 * The specs of the automatic migrations that drop something: the cards columns left behind in 31 to 32 and 34 to
 * 35, the card_images table in 32 to 33 and the rewards_program table in 38 to 39. CurveDatabase_AutoMigration_*_Impl
 * run the SQL; nothing is left to do after it.
 */
object CurveDatabaseMigrations {
    class AutoMigrationSpec31To32 : AutoMigrationSpec

    class AutoMigrationSpec32To33 : AutoMigrationSpec

    class AutoMigrationSpec34To35 : AutoMigrationSpec

    class AutoMigrationSpec38To39 : AutoMigrationSpec
}
