package com.brimerio.android.debug;

import com.brimerio.android.util.BrimerioEnvironment;

/**
 * Reads and changes the environment the app talks to: one of the fixed types, or a custom one
 * named by the user in the debug drawer.
 */
public interface BrimerioEnvironmentAdapter {
  BrimerioEnvironment.Type getSelectedEnvironment();

  /** Points url, endpoint and image endpoint at the given fixed environment. */
  void setSelectedEnvironment(BrimerioEnvironment.Type type);

  /** The stored custom name, or "" when none is stored. */
  String getCustomEnvironmentName();

  String getCustomEnvironment();

  /** Selects the custom environment of the given name. */
  void setCustomEnvironment(String name);

  boolean didSelectCustomEnvironment(BrimerioEnvironment.Type type);
}
