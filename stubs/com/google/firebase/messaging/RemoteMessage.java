// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage: bundle is the push's extras, data the
// payload map that the service builds from them on first use (the service code inlines getData()).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class RemoteMessage {
    public final Bundle bundle;
    public ArrayMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
