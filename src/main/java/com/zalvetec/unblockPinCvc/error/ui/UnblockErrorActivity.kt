/*
 * Activity whose content view comes from the layout id passed to its constructor.
 */
package com.zalvetec.unblockPinCvc.error.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.unblockPinCvc.R

class UnblockErrorActivity : AppCompatActivity(R.layout.activity_unblock_error)
