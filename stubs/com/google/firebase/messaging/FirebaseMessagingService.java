// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService: a Service whose onNewToken and
// onMessageReceived the app overrides. There is no push server; a push is this service called with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
