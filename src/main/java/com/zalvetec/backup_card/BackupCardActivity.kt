/*
 * Hosts the backup card screen, inflating its layout through the AppCompatActivity constructor.
 */
package com.zalvetec.backup_card

import androidx.appcompat.app.AppCompatActivity
import com.zalvetec.funding_card_backup.R

class BackupCardActivity: AppCompatActivity(R.layout.activity_backup_card)
