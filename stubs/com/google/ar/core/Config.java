// Stand-in for the AR library's Config (com.google.ar.core, a device that can't be had here): the
// marker database and plane finding mode a session runs with.
package com.google.ar.core;

public class Config {
  public enum PlaneFindingMode {
    DISABLED,
    HORIZONTAL
  }

  private AugmentedImageDatabase augmentedImageDatabase;
  private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;

  public Config(Session session) {
    this.augmentedImageDatabase = new AugmentedImageDatabase(session);
  }

  public Config setAugmentedImageDatabase(AugmentedImageDatabase database) {
    this.augmentedImageDatabase = database;
    return this;
  }

  public AugmentedImageDatabase getAugmentedImageDatabase() {
    return augmentedImageDatabase;
  }

  public Config setPlaneFindingMode(PlaneFindingMode mode) {
    this.planeFindingMode = mode;
    return this;
  }

  public PlaneFindingMode getPlaneFindingMode() {
    return planeFindingMode;
  }
}
