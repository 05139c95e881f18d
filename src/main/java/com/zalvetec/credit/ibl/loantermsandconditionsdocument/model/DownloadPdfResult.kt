package com.zalvetec.credit.ibl.loantermsandconditionsdocument.model

import android.net.Uri

/**
 * Sealed, so a when over a result must cover all four outcomes; only Success carries data, the
 * created file's uri.
 */
sealed class DownloadPdfResult {
  /**
   * File is being downloaded
   */
  object InProgress : DownloadPdfResult()

  /**
   * File has been downloaded
   * @param uri Created file uri
   */
  data class Success(
    val uri: Uri,
  ) : DownloadPdfResult()

  /**
   * Download of the file failed due to a connectivity issue
   */
  object NoInternet : DownloadPdfResult()

  /**
   * Download of the file failed because of any other issues
   */
  object Error : DownloadPdfResult()
}
