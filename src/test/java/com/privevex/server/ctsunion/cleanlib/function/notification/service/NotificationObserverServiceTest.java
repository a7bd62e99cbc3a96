/*
 * Drives NotificationObserverService directly with hand-built StatusBarNotification objects. It
 * checks through the shadow NotificationManager whether a reminder with id 10001 was posted. Call
 * order matters: posts before onListenerConnected and after onListenerDisconnected produce no
 * reminder. startLibrary runs first so the library context the reminder reads is set.
 */
package com.privevex.server.ctsunion.cleanlib.function.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import app.core.config.LibraryInitTaskKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationObserverServiceTest {

    /**
     * Wraps a chat notification with the given text and content intent in a StatusBarNotification
     * from a fixed package with id 7, for the current user. Only the text and the intent vary
     * between calls.
     */
    private static StatusBarNotification posted(Context context, String text, PendingIntent intent) {
        Notification notification = new NotificationCompat.Builder(context, "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("群聊")
                .setContentText(text)
                .setContentIntent(intent)
                .build();
        return new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 7, null, 1000, 0, notification,
                Process.myUserHandle(), null, 1234L);
    }

    /**
     * A red packet in a posted notification brings a reminder that opens the same target; other
     * texts, or a disconnected listener, bring none. The reminder's icon is read through the
     * library's context, which the app keeps from the user's consent on (startLibrary).
     */
    @Test
    public void redPacketBringsAReminder() {
        Context context = RuntimeEnvironment.getApplication();
        LibraryInitTaskKt.startLibrary(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_IMMUTABLE is set because recent platform versions require a mutability flag on a
        // PendingIntent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent("open.chat"), PendingIntent.FLAG_IMMUTABLE);
        NotificationObserverService service = Robolectric.buildService(NotificationObserverService.class).create().get();

        // The listener is not yet connected, so the red-packet text is ignored.
        service.onNotificationPosted(posted(context, "[QQ红包] 恭喜发财", open));
        assertNull(shadowOf(manager).getNotification(10001));

        service.onListenerConnected();
        // Now connected, but the text carries no red-packet marker, so no reminder.
        service.onNotificationPosted(posted(context, "晚上吃什么", open));
        assertNull(shadowOf(manager).getNotification(10001));

        service.onNotificationPosted(posted(context, "[QQ红包] 恭喜发财", open));
        Notification reminder = shadowOf(manager).getNotification(10001);
        assertEquals("红包来了！", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("QQ上收到一个红包", reminder.extras.getString(Notification.EXTRA_TEXT));
        // The reminder reuses the posted notification's own PendingIntent object, so tapping it
        // opens the same target.
        assertSame(open, reminder.contentIntent);

        // A text holding both markers reposts under the same id 10001, replacing the earlier
        // wording.
        service.onNotificationPosted(posted(context, "[微信红包][QQ红包]", open));
        assertEquals("微信上收到一个红包", shadowOf(manager).getNotification(10001).extras.getString(Notification.EXTRA_TEXT));

        service.onListenerDisconnected();
        // cancelAll removes the earlier reminder, so the null check shows nothing was posted after
        // disconnecting.
        manager.cancelAll();
        service.onNotificationPosted(posted(context, "[微信红包]", open));
        assertNull(shadowOf(manager).getNotification(10001));
    }
}
