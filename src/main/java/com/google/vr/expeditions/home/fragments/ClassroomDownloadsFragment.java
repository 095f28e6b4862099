package com.google.vr.expeditions.home.fragments;

import unnamed.DownloadsFragment;

/**
 * Downloads fragment for Classroom.
 */
public class ClassroomDownloadsFragment extends DownloadsFragment {
  /**
   * Every source change is tracked under the "classroom" context.
   */
  @Override
  protected final void onSourceChanged(String source) {
    sourceTracker.track(source, "classroom");
  }
}
