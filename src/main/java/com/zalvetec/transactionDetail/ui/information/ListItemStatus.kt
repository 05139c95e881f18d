/*
 * A row is either Loading or Default, which carries a nullable string resource id for its title.
 */
package com.zalvetec.transactionDetail.ui.information

import androidx.annotation.StringRes

sealed class ListItemStatus {

    object Loading : ListItemStatus()

    data class Default(@StringRes val title: Int?) : ListItemStatus()
}
