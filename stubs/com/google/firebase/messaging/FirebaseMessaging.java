// Stand-in for Firebase Messaging (not served by any registry here; there is no push server): it
// records the topics the app subscribes to; no message arrives from them.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Returns nothing here, while Firebase returns a Task for the subscription.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** For tests: the topics subscribed so far. */
    public Set<String> getSubscribedTopicsForTest() {
        return Collections.unmodifiableSet(topics);
    }
}
