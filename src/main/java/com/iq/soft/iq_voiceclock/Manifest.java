package com.iq.soft.iq_voiceclock;

/**
 * Holds the package-prefixed name of the app's own C2D message permission.
 */
public final class Manifest {
  /**
   * Permissions required by the app.
   */
  public final static class permission {
    public static final String C2D_MESSAGE = "com.iq.soft.iq_voiceclock.permission.C2D_MESSAGE";
  }
}
