/*
 * Robolectric test that a USER_PRESENT intent passed straight to the receiver starts nothing,
 * while a BOOT_COMPLETED broadcast sent through the application starts SyncForegroundService.
 */
package com.fenvalio.ai.mobiledevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the manifest's boot receiver starts the sync service after boot, and only then. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {
    @Test
    public void startsTheSyncServiceOnBootOnly() {
        Application app = RuntimeEnvironment.getApplication();
        new BootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        // The start queue must still be empty after the unrelated action.
        assertNull(shadowOf(app).getNextStartedService());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so the looper is idled before the start
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SyncForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
