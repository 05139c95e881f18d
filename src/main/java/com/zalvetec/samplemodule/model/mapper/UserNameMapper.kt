/*
 * Builds a UserName from the first and last name in user details.
 */
package com.zalvetec.samplemodule.model.mapper

import com.zalvetec.data.sample.domain.UserDetailsData
import com.zalvetec.samplemodule.model.UserName

class UserNameMapper {
    fun map(userDetails: UserDetailsData) = UserName(userDetails.firstName, userDetails.lastName)
}
