/*
 * Event type with no fields or behavior beyond what BaseEvent provides.
 */
package com.google.vr.expeditions.guide.events;

import unnamed.BaseEvent;

public class ConnectExplorersWithBluetoothEvent extends BaseEvent {
}
