/*
 * Hosts the fronted screen, inflating its layout through the AppCompatActivity constructor
 * argument.
 */
package com.zalvetec.fronted.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.curveFronted.R

class CurveFrontedActivity : AppCompatActivity(R.layout.activity_curve_fronted)
