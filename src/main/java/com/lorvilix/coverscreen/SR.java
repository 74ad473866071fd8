/*
 * Registers as a broadcast receiver whose onReceive ignores every intent it gets.
 */
package com.lorvilix.coverscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
