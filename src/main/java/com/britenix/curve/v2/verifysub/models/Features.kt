package com.britenix.curve.v2.verifysub.models

/**
 * The features that come with a subscription; the legacy layer reads none of them.
 */
class Features
