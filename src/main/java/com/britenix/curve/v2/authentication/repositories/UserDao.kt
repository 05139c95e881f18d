/*
 * Room DAO over the profile table that clears it, inserts a profile and reads it back as one
 * emission.
 */
package com.britenix.curve.v2.authentication.repositories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.britenix.curve.v2.authentication.models.ProfileModel
import io.reactivex.Single

@Dao
interface UserDao {

    @Query("DELETE FROM profile")
    fun nukeProfile()

    /**
     * With ABORT, an insert that conflicts with an existing row fails instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertUser(user: ProfileModel)

    /**
     * Emits one profile, and Room signals an error when the table is empty.
     */
    @Query("SELECT * FROM profile")
    fun fetchProfileInformation(): Single<ProfileModel>
}
