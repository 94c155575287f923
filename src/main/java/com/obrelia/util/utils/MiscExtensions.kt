/*
 * Small helpers that accept a null receiver: one opens the phone dialer and the other stops an
 * EditText from offering copy and paste.
 */
package com.obrelia.util.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

fun Context?.makePhoneCall(number: String) {
  // An empty number returns here and logs nothing. ACTION_DIAL only fills in the dialer and does
  // not place the call.
  if (TextUtils.isEmpty(number)) return
  val intent = Intent(Intent.ACTION_DIAL)
  intent.data = Uri.parse("tel:$number")
  if (this != null && intent.resolveActivity(packageManager) != null) {
    this?.startActivity(intent)
  } else {
    // Both a null context and the lack of any app that can dial end up here, which also sends the
    // message to the logger's Reporter.
    FDLogger.e(FDLogger.ACTIVITY_TAG, "No app to handle make phone call intent")
  }
}

fun EditText?.disableCopyPaste() {
  if(this == null) return
  customSelectionActionModeCallback = object: ActionMode.Callback{
    override fun onActionItemClicked(actionMode: ActionMode, item: MenuItem) = false
    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu) = false
    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu) = false
    override fun onDestroyActionMode(actionMode: ActionMode) {}
  }
  isLongClickable = false
  setTextIsSelectable(false)
}
