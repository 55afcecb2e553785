// Stand-in for the Criteo events SDK's event base class (not served here): what
// tracking/Criteo hands to EventService.send.
package com.criteo.events;

import java.util.Currency;

public abstract class Event {
    Currency currency;

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
