/*
 * Broadcast receiver in the home package whose onReceive ignores every broadcast.
 */
package com.galrizo.android.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HomeBroadCastReceiver:BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
