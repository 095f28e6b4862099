/*
 * Drives the tag bar through its RecyclerView as a user would: each tap clicks the row showing a
 * tag, idles the main looper so the bar rebuilds, then reads the rows back as text. Every listener
 * call appends the selected tag ids to selections, so later indexes belong to later taps within
 * one test.
 */
package com.google.vr.expeditions.common.widget.fireball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.google.vr.expeditions.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Dimension;
import unnamed.ExclusionSet;
import unnamed.Tag;
import unnamed.TagBuilder;
import unnamed.TagConfig;

/** The tour list's tag bar: tapping tags selects, narrows, excludes and resets. */
@RunWith(RobolectricTestRunner.class)
public class FireballViewTest {
  private FireballView fireball;
  private final List<List> selections = new ArrayList<>();

  private static Tag tag(String id, String name, String dimension) {
    TagBuilder builder = Tag.builder();
    builder.setId(id);
    builder.setName(name);
    builder.setDimensionId(dimension);
    builder.setParentId(dimension);
    return builder.build();
  }

  @Before
  public void showTagBar() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View card = LayoutInflater.from(activity).inflate(R.layout.fireball_card, null);
    activity.setContentView(card);
    fireball = (FireballView) card.findViewById(R.id.fireball_view);
    // bind records nothing here, so index 0 is the change from the first tap.
    fireball.viewModel.listeners.add(selections::add);

    // VR and History exclude each other.
    Set<ExclusionSet> exclusions = Collections.singleton(new ExclusionSet() {
      @Override
      public Set getTagIds() {
        return new HashSet<>(Arrays.asList("vr", "history"));
      }
    });
    // Two dimensions: mode holds VR and AR, subject holds Science, Art and History; each tag's
    // parent is its dimension, so tags of one dimension are siblings.
    TagConfig config = TagConfig.create("tours", Arrays.asList(
        Dimension.create("mode", Arrays.asList(tag("vr", "VR", "mode"), tag("ar", "AR", "mode"))),
        Dimension.create("subject", Arrays.asList(
            tag("science", "Science", "subject"), tag("art", "Art", "subject"),
            tag("history", "History", "subject")))),
        exclusions);
    // With no initial selection every tag shows and no reset row appears.
    fireball.bind(config, Collections.emptyList());
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The tags shown, in order: "reset" for the reset tag, a "*" after a selected tag. */
  private List<String> shown() {
    RecyclerView recycler = (RecyclerView) fireball.getChildAt(0);
    List<String> tags = new ArrayList<>();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View child = recycler.getChildAt(i);
      if (child instanceof FireballResetTagView) {
        tags.add("reset");
      } else {
        FireballTextTagView tagView = (FireballTextTagView) child;
        tags.add(tagView.textView.getText() + (tagView.isSelected() ? "*" : ""));
      }
    }
    return tags;
  }

  private void tap(String shownTag) {
    RecyclerView recycler = (RecyclerView) fireball.getChildAt(0);
    // The tag must be on screen: shown() gives the row index, and a tag not shown has no row to
    // click.
    recycler.getChildAt(shown().indexOf(shownTag)).performClick();
    idle();
  }

  @Test
  public void selectingATagHidesItsSiblingsAndResetShowsAllAgain() {
    assertEquals(Arrays.asList("VR", "AR", "Science", "Art", "History"), shown());

    tap("Science");
    // Selecting Science hides its siblings Art and History and puts a reset row first, with the
    // selection ahead of the unselected tags.
    assertEquals(Arrays.asList("reset", "Science*", "VR", "AR"), shown());
    assertEquals(Arrays.asList("science"), selections.get(0));

    tap("VR");
    // Selecting VR hides its sibling AR too, leaving only the two selections.
    assertEquals(Arrays.asList("reset", "Science*", "VR*"), shown());
    assertEquals(Arrays.asList("science", "vr"), selections.get(1));

    tap("reset");
    // Reset clears every selection, reported as an empty list, and restores the original order.
    assertEquals(Arrays.asList("VR", "AR", "Science", "Art", "History"), shown());
    assertEquals(Collections.emptyList(), selections.get(2));
  }

  @Test
  public void excludedTagHidesAndDeselectingBringsItBack() {
    tap("VR");
    // VR's exclusion hides History, and AR hides as VR's sibling; Science and Art stay.
    assertEquals(Arrays.asList("reset", "VR*", "Science", "Art"), shown());

    tap("VR*");
    assertEquals(Arrays.asList("VR", "AR", "Science", "Art", "History"), shown());
    // Deselecting the only tag restores the full bar with no reset row, and the listener's second
    // call carries no ids.
    assertEquals(Collections.emptyList(), selections.get(1));
  }
}
