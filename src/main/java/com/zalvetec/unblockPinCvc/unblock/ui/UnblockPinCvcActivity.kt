/*
 * Hosts the unblock screen by inflating activity_unblock; the activity itself adds no logic.
 */
package com.zalvetec.unblockPinCvc.unblock.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.unblockPinCvc.R

class UnblockPinCvcActivity : AppCompatActivity(R.layout.activity_unblock)
