/*
 * Hosts the curve pay card screen by passing activity_curve_pay_card to the AppCompatActivity
 * layout constructor, with no code of its own.
 */
package com.zalvetec.cardpay.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.cardpay.R

class CurvePayCardActivity : AppCompatActivity(R.layout.activity_curve_pay_card)
