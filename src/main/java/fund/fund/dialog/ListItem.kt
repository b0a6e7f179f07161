package fund.fund.dialog

import androidx.annotation.StringRes

/** A button or row of the browser's dialogs: its title, whether it shows, and what it does. */
class ListItem(
    @StringRes val titleRes: Int,
    val visible: Boolean = true,
    val action: () -> Unit
)
