/*
 * Broadcast receiver that starts SyncForegroundService as a foreground service only when the
 * intent action is boot-completed. It returns early for every other action.
 */
package com.fenvalio.ai.mobiledevice;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the sync service after the device has booted.
 */
public final class BootCompletedReceiver extends BroadcastReceiver {
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED"))
            return;
        int flags = SyncForegroundService.DEFAULT_FLAGS;
        Intent serviceIntent = new Intent(context, SyncForegroundService.class);
        // startForegroundService needs API 26 or later, and the started service must call
        // startForeground soon after.
        context.startForegroundService(serviceIntent);
    }
}
