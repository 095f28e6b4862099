package com.google.vr.expeditions.common.events;

/** Lets subscribers know that the shown guide list should be refreshed. */
public class GuideListUpdatedEvent {}
