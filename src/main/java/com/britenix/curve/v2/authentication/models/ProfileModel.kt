/*
 * Holds a mutable user profile that can be built empty, copied from another profile or filled from
 * explicit values, and it joins the first and last names for display.
 */
package com.britenix.curve.v2.authentication.models

import com.britenix.curve.v2.entities.Address
import com.britenix.curve.v2.models.BaseModel

open class ProfileModel() : BaseModel() {
    var userId: String = ""
    var firstName: String? = ""
    var lastName: String? = ""
    var billingAddress: Address? = null
    var homeAddress: Address? = null
    var created: String? = null

    /**
     * Copies each field by assignment, so both profiles refer to the same Address objects.
     */
    constructor(p: ProfileModel) : this() {
        userId = p.userId
        firstName = p.firstName
        lastName = p.lastName
        billingAddress = p.billingAddress
        homeAddress = p.homeAddress
        created = p.created
    }

    constructor(
        userId: String,
        firstName: String?,
        lastName: String?,
        billingAddress: Address?,
        homeAddress: Address?,
        created: String?
    ) : this() {
        this.userId = userId
        this.firstName = firstName
        this.lastName = lastName
        this.billingAddress = billingAddress
        this.homeAddress = homeAddress
        this.created = created
    }

    /**
     * A null part appears as the text "null", so a first name "A" with a null last name gives "A
     * null".
     */
    fun getName(): String {
        return firstName + " " + lastName
    }

}
