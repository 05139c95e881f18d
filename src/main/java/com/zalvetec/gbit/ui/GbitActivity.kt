/*
 * Declares an activity whose only behaviour is inflating the activity_gbit layout.
 */
package com.zalvetec.gbit.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.gbit.R

internal class GbitActivity : AppCompatActivity(R.layout.activity_gbit)
