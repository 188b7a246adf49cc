// Stand-in for Firebase's RemoteMessage, read from the Bundle of a pushed message.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            data.put(key, bundle.getString(key));
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey("body") ? new Notification() : null;
    }

    /**
     * Only getBody is given in this stub, whereas Firebase's Notification also offers getTitle and
     * other fields.
     */
    public class Notification {
        public String getBody() {
            return bundle.getString("body");
        }
    }
}
