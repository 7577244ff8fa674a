// Stand-in for Firebase Messaging's push message (not served by any registry here; there is no push
// server), under the short name its caller uses: a message read from a Bundle: h() its data (the
// plain string keys) and n() its notification ("gcm.notification.title" / "gcm.notification.body"
// as a and b).
package y9;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class f0_2 {
    private final Bundle bundle;

    public f0_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> h() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public a_2 n() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new a_2(title, body);
    }

    /** The notification payload: a its title, b its body. */
    public static class a_2 {
        public final String a;
        public final String b;

        private a_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
