/*
 * Registers two components. The first is an analytics connector, built by its factory with three
 * required dependencies and marked eager. The second is a version component that pairs a library
 * name with a version string.
 */
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import unnamed.AnalyticsConnector;
import unnamed.AnalyticsConnectorFactory;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.Component;
import unnamed.ComponentBuilder;
import unnamed.ComponentRegistrar;
import unnamed.Dependency;
import unnamed.LibraryVersionComponent;

public class AnalyticsConnectorRegistrar implements ComponentRegistrar {
  @Override
  public List getComponents() {
    // The array is sized for exactly the two components filled in below, so adding a component
    // means growing it.
    Component[] components = new Component[2];
    ComponentBuilder builder = Component.builder(AnalyticsConnector.class);
    builder.add(Dependency.required(AppComponent.class));
    builder.add(Dependency.required(Context.class));
    builder.add(Dependency.required(AnalyticsEvents.class));
    builder.factory(AnalyticsConnectorFactory.FACTORY);
    builder.setEager();
    components[0] = builder.build();
    components[1] = LibraryVersionComponent.create("fire-analytics", "17.2.3");
    // Arrays.asList returns a fixed-size list backed by the array, so adding to the returned list
    // throws UnsupportedOperationException.
    return Arrays.asList(components);
  }
}
