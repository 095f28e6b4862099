package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The app's card: a CardView that the app's card views build on. */
public class BaseCardView extends CardView {
  public BaseCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
