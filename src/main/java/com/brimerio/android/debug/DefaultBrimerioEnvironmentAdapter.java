/*
 * Translates a chosen environment into the hosts stored on a shared BrimerioEnvironment: each
 * choice becomes a host prefix, and apply writes the type's ordinal plus the site, API and image
 * hosts built from that prefix and DOMAIN. Custom choices use the stored custom name as the
 * prefix.
 */
package com.brimerio.android.debug;

import com.brimerio.android.util.BrimerioEnvironment;

/**
 * Maps an environment type, or a custom name, onto the hosts of the BrimerioEnvironment it wraps.
 */
public class DefaultBrimerioEnvironmentAdapter implements BrimerioEnvironmentAdapter {
  private static final String DOMAIN = "marketplace.example";

  private final BrimerioEnvironment brimerioEnvironment;

  public DefaultBrimerioEnvironmentAdapter(BrimerioEnvironment brimerioEnvironment) {
    this.brimerioEnvironment = brimerioEnvironment;
  }

  @Override
  public BrimerioEnvironment.Type getSelectedEnvironment() {
    return BrimerioEnvironment.Type.Companion.toType(brimerioEnvironment.getSelectedEnvironment());
  }

  @Override
  public void setSelectedEnvironment(BrimerioEnvironment.Type type) {
    // Live and any type without its own case fall to default, which stores Live.
    switch (type) {
      case Stage:
        apply(type, "stage.");
        break;
      case Development:
        apply(type, "dev.");
        break;
      case QA:
        apply(type, "qa.");
        break;
      case Custom:
        // A stored name of qa2 gives the prefix qa2., so the API host becomes api.qa2. followed by
        // DOMAIN.
        apply(type, getCustomEnvironmentName() + ".");
        break;
      default:
        apply(BrimerioEnvironment.Type.Live, "");
    }
  }

  @Override
  public String getCustomEnvironmentName() {
    String name = brimerioEnvironment.getCustomName();
    return name == null ? "" : name;
  }

  @Override
  public String getCustomEnvironment() {
    return getCustomEnvironmentName();
  }

  @Override
  public void setCustomEnvironment(String name) {
    // The name is stored first because the Custom case reads it back to build the prefix.
    brimerioEnvironment.setCustomName(name);
    setSelectedEnvironment(BrimerioEnvironment.Type.Custom);
  }

  @Override
  public boolean didSelectCustomEnvironment(BrimerioEnvironment.Type type) {
    // Checks only the argument; stored state is not read.
    return type == BrimerioEnvironment.Type.Custom;
  }

  private void apply(BrimerioEnvironment.Type type, String prefix) {
    // The stored value is the ordinal, so it depends on the declaration order of Type.
    brimerioEnvironment.setSelectedEnvironment(type.ordinal());
    brimerioEnvironment.setUrl("https://" + (prefix.isEmpty() ? "www." : prefix) + DOMAIN);
    brimerioEnvironment.setEndpoint("https://api." + prefix + DOMAIN + "/2.0.0");
    brimerioEnvironment.setImageEndpoint("https://images-endpoint." + prefix + DOMAIN + "/u");
  }
}
