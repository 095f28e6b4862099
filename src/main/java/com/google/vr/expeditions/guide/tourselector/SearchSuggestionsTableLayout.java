/*
 * Lays out search suggestions from a ListAdapter as a table whose column count follows the
 * measured width, clamped to minColumns..maxColumns, with at most maxRows rows. Callers must set
 * the adapter, listener, sizes and initialized before the first measure, or onMeasure throws.
 * Every measure repopulates the table, re-adding old rows, reusing their cells as adapter convert
 * views and giving each cell a click listener with its suggestion text.
 */
package com.google.vr.expeditions.guide.tourselector;

import android.content.Context;
import android.database.MatrixCursor;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;

import unnamed.SelectionListener;
import unnamed.SuggestionClickListener;

public class SearchSuggestionsTableLayout extends TableLayout {

  public ListAdapter suggestionsAdapter;

  /**
   * Divides the width in dp, so it must not be 0.
   */
  public int cellWidthDp;

  public SelectionListener onSuggestionsListener;

  /**
   * With the default 0 no suggestion is shown.
   */
  public int maxRows = 0;
  public int minColumns;
  public int maxColumns;

  public int suggestionTextColumn;

  private int columnCount = 0;

  public boolean initialized = false;
  public int availableWidth = -1;

  public SearchSuggestionsTableLayout(Context context) {
    super(context);
  }

  public SearchSuggestionsTableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!initialized) {
      throw new IllegalStateException("The row and column specs were not initialized yet.");
    }

    if (suggestionsAdapter == null) {
      throw new IllegalStateException("The suggestionsAdapter cannot be null.");
    }

    if (onSuggestionsListener == null) {
      throw new IllegalStateException("The onSuggestionsListener cannot be null.");
    }

    int preferredWidth = getSuggestedMinimumWidth();

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int width;

    switch (widthMode) {
      case MeasureSpec.EXACTLY:
        width = widthSize;
        break;
      case MeasureSpec.AT_MOST:
        width = Math.min(preferredWidth, widthSize);
        break;
      case MeasureSpec.UNSPECIFIED:
      default:
        width = preferredWidth;
    }

    availableWidth = width;

    populate(width);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public final void populate(int widthPx) {
    float margin = -0.5f;
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    // Example: 1080 px at density 3 gives 1079.5 / 3, cut to 359 dp, so 120 dp cells give 2
    // columns even though 3 would fit exactly; the count is then clamped to
    // minColumns..maxColumns.
    int widthDp = (int) ((widthPx + margin) / dm.density);
    int shouldColumnCount = widthDp / cellWidthDp;
    columnCount = Math.min(Math.max(shouldColumnCount, minColumns), maxColumns);
    int rowCount = getChildCount();
    TableRow currentRow = null;
    // Rows are saved before removeAllViews so they can be re-added and their cells reused.
    TableRow[] oldRows = new TableRow[rowCount];
    for (int i = 0; i < rowCount; i++) {
      oldRows[i] = (TableRow) getChildAt(i);
    }
    removeAllViews();
    int col = 0;
    int row = 0;
    for (int i = 0; i < suggestionsAdapter.getCount() && row < maxRows; i++) {
      if (col == 0) {
        if (row >= rowCount) {
          currentRow = new TableRow(getContext());
        } else {
          currentRow = oldRows[row];
          // Trims cells beyond the new column count when the table has become narrower.
          while (currentRow.getChildCount() > columnCount) {
            currentRow.removeViewAt(columnCount);
          }
        }
        addView(currentRow);
      }

      View suggestionCell = suggestionsAdapter.getView(i,
          currentRow.getChildAt(col) == null ? null : ((LinearLayout) currentRow.getChildAt(col))
              .getChildAt(0), this);

      if (currentRow.getChildAt(col) == null) {
        LinearLayout container = new LinearLayout(getContext());
        container.addView(suggestionCell);
        currentRow.addView(container, new TableRow.LayoutParams(col));
      }

      // Adapter items must be MatrixCursor rows; the text column becomes the click listener's
      // content.
      String content = ((MatrixCursor) suggestionsAdapter.getItem(i)).getString(suggestionTextColumn);
      suggestionCell.setOnClickListener(new SuggestionClickListener(this, content));
      col = (col + 1) % columnCount;
      // Counts filled rows: with 3 columns, after the sixth item (i = 5) row is 2, and the loop
      // ends once row reaches maxRows.
      row = (i + 1) / columnCount;
    }

    // Drop cells left over in the last, partly filled row.
    while (col > 0 && col < currentRow.getChildCount()) {
      // Reached only with col > 0, which needs at least one item, so currentRow is set here.
      currentRow.removeViewAt(col);
    }
  }
}
