/*
 * Reports each change of source to the inherited source tracker as a search tagged "classroom".
 */
package com.google.vr.expeditions.home.fragments;

import unnamed.LibraryFragment;

/**
 * Downloads fragment for Classroom.
 */
public class ClassroomDownloadsFragment extends LibraryFragment {
  @Override
  protected final void onSourceChanged(String source) {
    sourceTracker.logSearch(source, "classroom");
  }
}
