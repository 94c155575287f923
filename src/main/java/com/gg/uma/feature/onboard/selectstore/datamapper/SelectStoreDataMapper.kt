/*
 * Holds an Android Context passed in at construction and declares no other members or behavior.
 */
package com.gg.uma.feature.onboard.selectstore.datamapper

import android.content.Context

class SelectStoreDataMapper(private val context: Context) {




}
