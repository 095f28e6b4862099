/*
 * A view group that holds exactly one recycler view and sizes it to fill itself. An AnimOwner
 * model receives the recycler plus colors and sizes read from styled attributes. bind is the entry
 * point: it installs the model's adapter, rebuilds the tag database from a configuration only when
 * the configuration id changes, then navigates that database to the selected tags to get the list
 * the model shows. Saving and restoring wrap the layout manager's state and the superclass state
 * in one Bundle, so the scroll position survives recreation.
 */
package com.google.vr.expeditions.common.widget.fireball;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.vr.expeditions.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Preconditions;
import unnamed.AnimOwner;
import unnamed.Dimension;
import unnamed.ExclusionSet;
import unnamed.FireballAttrs;
import unnamed.PathList;
import unnamed.Requirement;
import unnamed.Tag;
import unnamed.TagAdapter;
import unnamed.TagConfig;
import unnamed.TagConfigValue;
import unnamed.TagNavigator;
import unnamed.TagNode;
import unnamed.TagTreeBuilder;
import unnamed.TourEntryList;

/**
 * A {@link ViewGroup} that contains a {@link RecyclerView}.
 */
public class FireballView extends ViewGroup {

  public final AnimOwner viewModel;

  private final RecyclerView recyclerView;

  public FireballView(Context context) {
    this(context, null);
  }

  public FireballView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attachToRoot is true, so the inflated recycler becomes a direct child and is found just
    // below.
    LayoutInflater.from(context)
        .inflate(R.layout.view_fireball, this, true);
    RecyclerView view = (RecyclerView) findViewById(R.id.recycler);
    Preconditions.checkNotNull(view);
    recyclerView = view;

    Resources resources = getResources();

    TypedArray typedArray = context.obtainStyledAttributes(attrs, FireballAttrs.VIEW_STYLEABLE,
        R.attr.fireballTagViewStyle, 0);

    int backgroundColor = typedArray.getColor(1, 0);
    int fillColor = typedArray.getColor(2, 0);
    int textColor = typedArray.getColor(3, 0);
    int tagColor = typedArray.getColor(4, 0);
    int gradientColor = typedArray.getColor(5, 0);

    // AnimOwner takes the colors by position: background, fill, text, tag and gradient, from
    // attributes 1 to 5.
    int[] colors = new int[]{backgroundColor, fillColor, textColor, tagColor, gradientColor};

    int selectedTextColor = typedArray.getColor(11, 0);
    int unselectedFillColor = typedArray.getColor(7, 0);
    int unselectedBackgroundColor = typedArray.getColor(6, 0);

    // Each size falls back to a resource dimension when the attribute is absent.
    int largeSize = typedArray.getDimensionPixelSize(9,
        resources.getDimensionPixelSize(R.dimen.fireball_tag_min_view_height));
    int mediumSize = typedArray.getDimensionPixelSize(8,
        resources.getDimensionPixelSize(R.dimen.fireball_item_decoration_item_spacing));
    int smallSize = typedArray.getDimensionPixelSize(10,
        resources.getDimensionPixelSize(R.dimen.fireball_view_min_height));

    viewModel = new AnimOwner(recyclerView, colors, selectedTextColor, unselectedFillColor,
        unselectedBackgroundColor, largeSize, mediumSize, smallSize);

    int horizontalPadding = typedArray.getDimensionPixelSize(0, 0);
    // The horizontal padding from attribute 0 (default 0) is applied to both sides, and the top
    // and bottom padding from the layout are kept.
    recyclerView.setPadding(
        horizontalPadding, recyclerView.getPaddingTop(),
        horizontalPadding, recyclerView.getPaddingBottom()
    );

    typedArray.recycle();
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // The recycler is placed at the origin with this view's own size, for example left 10 and
    // right 110 give it a width of 100.
    recyclerView.layout(0, 0, right - left, bottom - top);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The recycler's measured size, with its state bits, becomes this view's size, so the group is
    // never larger or smaller than its only child.
    measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(recyclerView.getMeasuredWidthAndState(), recyclerView.getMeasuredHeightAndState());
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    // Only the Bundle made by onSaveInstanceState is unwrapped; any other Parcelable goes to super
    // unchanged.
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      Parcelable superState = bundle.getParcelable("superState");
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // A layout manager must already be set on the recycler, or restoring fails here.
      Preconditions.checkNotNull(layoutManager);
      layoutManager.onRestoreInstanceState(bundle.getParcelable("layoutManagerState"));
      // super must get back the Parcelable it produced, not the wrapping Bundle.
      state = superState;
    }
    super.onRestoreInstanceState(state);
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    Preconditions.checkNotNull(layoutManager);
    Parcelable lmState = layoutManager.onSaveInstanceState();
    Bundle bundle = new Bundle();
    bundle.putParcelable("layoutManagerState", lmState);
    bundle.putParcelable("superState", superState);
    return bundle;
  }

  /**
   * Parses the tag configuration into a new tag database when its id changed, then updates the
   * shown tags.
   */
  public final void bind(TagConfig tagConfig, List selectedTags) {
    AnimOwner model = this.viewModel;
    RecyclerView.Adapter adapter = model.recyclerView.getAdapter();
    TagAdapter tagAdapter = model.adapter;
    // The adapter is replaced only when it differs, so repeated binds do not reset the recycler's
    // adapter.
    if (adapter != tagAdapter) {
      model.recyclerView.setAdapter(tagAdapter);
    }
    TagNavigator database = model.database;
    // A database is built only when none exists or the configuration id differs; both casts expect
    // the config to be a TagConfigValue.
    if (database == null || !database.id.equals(((TagConfigValue) tagConfig).id)) {
      try {
        TagTreeBuilder builder = new TagTreeBuilder(tagConfig);
        String databaseId = ((TagConfigValue) builder.config).id;
        // This exception is caught below like any other parse failure, so an empty id leaves no
        // database.
        if (TextUtils.isEmpty(databaseId)) {
          throw new IllegalArgumentException("No tag DB id!");
        }
        Map nodesById = new HashMap<>();
        ArrayList nodes = new ArrayList<>();
        // Each top-level tag of each dimension is built at depth 0 and recorded in nodesById. A
        // dimension with three tags gets flags 2, 0 and 4, and a one-tag dimension gets 2|4, which
        // is 6.
        for (Dimension dimension : (List<Dimension>) ((TagConfigValue) builder.config).dimensions) {
          int size = dimension.getChildren().size();
          for (int i = 0; i < size; i++) {
            // Flag 2 marks the first tag of a dimension, flag 4 the last one.
            nodes.add(builder.buildNode((Tag) dimension.getChildren().get(i), databaseId, 0, nodesById)
                .toBrowseTag((i == 0 ? 2 : 0) | (i == size - 1 ? 4 : 0)));
          }
        }
        nodes.trimToSize();
        // The members list is reused for every exclusion set and cleared before each set.
        List members = new ArrayList<>(3);
        for (ExclusionSet exclusionSet : (Set<ExclusionSet>) ((TagConfigValue) builder.config).exclusionSets) {
          Set tagIds = exclusionSet.getTagIds();
          int size = tagIds.size();
          // Exclusion sets with fewer than two ids are skipped.
          if (size >= 2) {
            members.clear();
            for (String tagId : (Set<String>) tagIds) {
              TagNode node = (TagNode) nodesById.get(tagId);
              // Ids with no built node are dropped and lower the count. A set of three with one
              // unknown id still links two nodes; with two unknown ids the count is 1 and the set
              // is skipped.
              if (node == null) {
                size--;
                continue;
              }
              members.add(node);
            }
            if (size >= 2) {
              // One Requirement instance is shared by every member node, so all members of a set
              // see the same object.
              Requirement requirement = new Requirement(size);
              for (TagNode node : (List<TagNode>) members) {
                node.requirements.add(requirement);
              }
            }
          }
        }
        // The navigator holds the id, a root entry list of the top-level nodes, and the id map
        // that is used to resolve tags.
        model.database = new TagNavigator(databaseId, new TourEntryList(databaseId, nodes, PathList.EMPTY,
            Collections.emptyList(), null, TourEntryList.DEFAULT_HANDLER, 0), nodesById);
        String parsedId = model.database.id;
        if (parsedId.length() == 0) {
          new String("Parsed new database with id: ");
        } else {
          "Parsed new database with id: ".concat(parsedId);
        }
      } catch (RuntimeException e) {
        // Any RuntimeException, including a failed cast or the empty-id error, leaves no database;
        // the code below then logs that no list could be updated.
        model.database = null;
        Log.e("FireballViewModel",
            String.format("Error parsing datatree [%s]: %s", ((TagConfigValue) tagConfig).id, e.getMessage()));
      }
    }
    TagNavigator currentDatabase = model.database;
    if (currentDatabase != null) {
      // Navigation is skipped when the shown list already comes from this database and has the
      // same selected tags.
      if (model.entryList.name.equals(currentDatabase.id)
          && model.entryList.header.equals(selectedTags)) {
        return;
      }
      model.setEntryList(model.database.navigateTo(selectedTags));
      return;
    }
    Log.e("FireballViewModel", "No database available to update TagList");
  }

  @Override
  public final void setFocusableInTouchMode(boolean focusable) {
    super.setFocusableInTouchMode(focusable);
    // The recycler gets the same setting as this view, so touch focus reaches the list items.
    recyclerView.setFocusableInTouchMode(focusable);
  }
}
