// Stand-in for the Criteo events SDK's DeeplinkEvent (not served here), sent by tracking/Criteo.
package com.criteo.events;

public class DeeplinkEvent extends Event {
    public final String deepLink;

    public DeeplinkEvent(String deepLink) {
        this.deepLink = deepLink;
    }
}
