/*
 * Declares a stateless singleton object whose only content is its own identity.
 */
package com.britenix.curve.v2.http

object SubscriptionSuccess
