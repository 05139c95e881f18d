/*
 * Exposes the presentation module from FaafsModules under one shared top-level name.
 */
package com.zalvetec.credit.faafs.di

val common_credit_faafs_modules = FaafsModules.credit_faafs_presentation_module
