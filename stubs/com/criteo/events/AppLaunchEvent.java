// Stand-in for the Criteo events SDK's AppLaunchEvent (not served here), sent by tracking/Criteo.
package com.criteo.events;

public class AppLaunchEvent extends Event {
}
