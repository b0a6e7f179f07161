/*
 * Builds Material alert dialogs for a message, a single text input or a list of ListItem entries,
 * then caps each dialog's width through resizeDialog. Every builder follows the same order:
 * configure, call show(), then call resizeDialog with the builder's context, so the width is set
 * on the window of a dialog that already exists. List dialogs keep only visible items, and their
 * click handler runs the item's action and then dismisses the dialog. The overload that takes a
 * title resource resolves the string and delegates to the Activity list variant, which Kotlin
 * picks as the more specific overload.
 */
@file:JvmName("BrowserDialogs")

package fund.fund.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zalneZa.fund.fund.animation.ItemListAdapter
import zalneZa.fund.fund.animation.TitledItemListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.simontok.browser.vpn.proxy.stack.R

fun showMessageDialog(
    activity: Activity,
    @StringRes title: Int,
    @StringRes message: Int,
    messageArguments: Array<out Any?>? = null,
    positiveButton: ListItem,
    negativeButton: ListItem,
    onCancel: () -> Unit
) {
    // With null arguments the message text is used as it stands; otherwise the resource is treated
    // as a format string and filled with the arguments.
    val messageString = when (messageArguments) {
        null -> activity.getString(message)
        else -> activity.getString(message, *messageArguments)
    }

    val dialogBuilder = MaterialAlertDialogBuilder(activity)
    dialogBuilder.setTitle(title)
    dialogBuilder.setMessage(messageString)
    // Runs only when the dialog is cancelled, for example by the back press, not when either
    // button is clicked.
    dialogBuilder.setOnCancelListener { onCancel() }
    dialogBuilder.setPositiveButton(positiveButton.titleRes) { _, _ -> positiveButton.action.invoke() }
    dialogBuilder.setNegativeButton(negativeButton.titleRes) { _, _ -> negativeButton.action.invoke() }

    val dialog = dialogBuilder.show()
    resizeDialog(dialogBuilder.context, dialog)
}

fun showItemsDialog(activity: Activity, @StringRes titleRes: Int, vararg menu: ListItem) =
    showItemsDialog(activity, activity.getString(titleRes), *menu)

fun showTextInputDialog(
    activity: Activity,
    @StringRes title: Int,
    @StringRes hint: Int,
    currentText: String?,
    @StringRes positiveButton: Int,
    textInputListener: (String) -> Unit
) {
    @SuppressLint("InflateParams")
    val dialogLayout =
        LayoutInflater.from(activity).inflate(R.layout.b5, null)
    val editText = dialogLayout.findViewById<EditText>(R.id.f6)
    editText.setHint(hint)
    // A null currentText leaves the field empty, so only the hint shows.
    currentText?.let { editText.setText(it) }

    // There is only a positive button, and the listener receives the field's text as it is at the
    // moment that button is pressed.
    val textInputDialog = MaterialAlertDialogBuilder(activity)
        .setTitle(title)
        .setView(dialogLayout)
        .setPositiveButton(positiveButton) { _, _ -> textInputListener(editText.text.toString()) }

    val dialog = textInputDialog.show()
    resizeDialog(textInputDialog.context, dialog)
}

fun showItemsDialog(
    context: Context,
    dialogTitle: String? = null,
    vararg menuList: ListItem
) {
    val dialogBuilder = MaterialAlertDialogBuilder(context)
    @SuppressLint("InflateParams")
    val dialogLayout = LayoutInflater.from(context).inflate(R.layout.bq, null)
    val tvDialogTitle = dialogLayout.findViewById<TextView>(R.id.f9)
    val recycler = dialogLayout.findViewById<RecyclerView>(R.id.f7)

    val visibleMenuList: MutableList<ListItem> = mutableListOf()
    // Hidden items are dropped, so adapter positions index visibleMenuList and not menuList.
    for (menu in menuList) {
        if (menu.visible) {
            visibleMenuList.add(menu)
        }
    }

    val itemListAdapter = ItemListAdapter(visibleMenuList)

    // A null or empty title leaves the layout's own title text unchanged.
    if (!dialogTitle.isNullOrEmpty()) {
        tvDialogTitle.text = dialogTitle
    }

    recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    recycler.adapter = itemListAdapter
    recycler.setHasFixedSize(true)
    dialogBuilder.setView(dialogLayout)

    val dialog = dialogBuilder.show()
    resizeDialog(dialogBuilder.context, dialog)
    // This is set after show() because the handler dismisses this dialog. Each click runs the
    // item's action first and then closes the dialog.
    itemListAdapter.onItemClick = { listItem ->
        listItem.action.invoke()
        dialog.dismiss()
    }
}

/**
 * Sets the dialog window's width to dimension dr, but never wider than the screen width minus ds
 * on each side; the height wraps the content.
 */
fun resizeDialog(context: Context, dialog: Dialog) {
    val currentWidth = context.resources.getDimensionPixelSize(R.dimen.dr)
    val maxWidth = context.resources.getDimensionPixelSize(R.dimen.ds)

    val windowManager =
        context.getSystemService(Uo82ctf1ddCNFohVs1f3m6.fund.fund.StringDecoder.decode(-62124949432567L)) as WindowManager

    val point = Point()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getSize(point)
    val windowWidth = point.x

    // never wider than the screen minus the margin on both sides
    val adjustedMaxWidth = windowWidth - 2 * maxWidth
    // For example, with dr 600 and ds 40 on a 1080 px screen the limit is 1000, so the width stays
    // 600. On a 600 px screen the limit is 520, so the width becomes 520.
    val width = if (currentWidth > adjustedMaxWidth) adjustedMaxWidth else currentWidth
    // Does nothing if the dialog has no window.
    dialog.window?.setLayout(width, WRAP_CONTENT)
}

fun showItemsDialog(
    activity: Activity,
    dialogTitle: String? = null,
    vararg menuList: ListItem
) {
    val dialogBuilder = MaterialAlertDialogBuilder(activity)
    @SuppressLint("InflateParams")
    val dialogLayout = LayoutInflater.from(activity).inflate(R.layout.bq, null)
    val tvDialogTitle = dialogLayout.findViewById<TextView>(R.id.f9)
    val recycler = dialogLayout.findViewById<RecyclerView>(R.id.f7)

    val visibleMenuList: MutableList<ListItem> = mutableListOf()
    for (menu in menuList) {
        if (menu.visible) {
            visibleMenuList.add(menu)
        }
    }

    // Unlike the Context variant, each row's title is read from the activity's string resources
    // through the item's titleRes.
    val itemListAdapter = TitledItemListAdapter(visibleMenuList) { listItem ->
        activity.getString(listItem.titleRes)
    }

    if (!dialogTitle.isNullOrEmpty()) {
        tvDialogTitle.text = dialogTitle
    }

    recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
    recycler.adapter = itemListAdapter
    recycler.setHasFixedSize(true)
    dialogBuilder.setView(dialogLayout)

    val dialog = dialogBuilder.show()
    resizeDialog(dialogBuilder.getContext(), dialog)
    itemListAdapter.onItemClick = { listItem ->
        listItem.action.invoke()
        dialog.dismiss()
    }
}
