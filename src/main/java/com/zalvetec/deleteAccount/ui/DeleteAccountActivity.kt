/*
 * Activity whose only behaviour is inflating activity_delete_account through the constructor
 * layout argument.
 */
package com.zalvetec.deleteAccount.ui

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.deleteAccount.R

class DeleteAccountActivity : AppCompatActivity(R.layout.activity_delete_account)
