package com.zalvetec.credit.ibl.loantermsandconditionsdocument.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Describes a CurveFlex terms and conditions document
 * @param index position of the document
 * @param title document title
 * @param viewUrl url for the document that can be used for viewing
 * @param downloadUrl url for the document that can be used for downloading
 */
@Parcelize
data class CurveFlexTermsAndConditionsDocument(
  val index: Int,
  val title: String,
  val viewUrl: String,
  val downloadUrl: String,
) : Parcelable
