package com.zalvetec.referral.ui.v2

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

/** Invite a friend: the referral offer, its QR code and the share and terms actions (ShareCurveActivityContract). */
class ReferAFriendActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ReferAFriendScreen(onBackPressed = ::finish)
        }
    }
}
