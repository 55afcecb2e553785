// Stand-in for the Criteo events SDK's EventService (com.criteo.events, not served here), used by
// tracking/Criteo. Ad tracking is not rebuilt: events are only kept in this in-memory list.
package com.criteo.events;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EventService {
    public final List<Event> sent = new ArrayList<>();
    String country, language, customerId, email;

    public EventService(Context context) {
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void send(Event event) {
        sent.add(event);
    }
}
