package com.obrelia.util.utils

import com.obrelia.util.widget.MaterialEditTextHolder

/**
 * Implemented by dialog callers. onDataCaptured receives the data the user entered;
 * setupMaterialEditTextHolder lets the caller configure the edit text holder.
 */
interface MaterialDialogDataCallback {
  fun onDataCaptured(data : String)
  fun setupMaterialEditTextHolder(materialEditTextHolder : MaterialEditTextHolder)
}
