/*
 * Binds an already inflated card details view to its generated view-binding object.
 */
package com.zalvetec.carddetails.presentation

import android.view.View
import com.zalvetec.carddetails.databinding.FragmentViewCardDetailsBinding

private val bindCardDetailsView: (View) -> FragmentViewCardDetailsBinding = FragmentViewCardDetailsBinding::bind
