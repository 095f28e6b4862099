package com.google.vr.expeditions.common.events;

/** Informs about network connectivity updates */
public class NetworkConnectivityChangedEvent {

  public final int state;

  /**
   * The provider's state code is copied unchanged into state.
   */
  public NetworkConnectivityChangedEvent(int providerState) {
    this.state = providerState;
  }
}
