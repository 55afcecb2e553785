// Stand-in for the Criteo events SDK's HomeViewEvent (not served here), sent by tracking/Criteo.
package com.criteo.events;

public class HomeViewEvent extends Event {
}
