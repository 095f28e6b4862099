/*
 * Wraps one animation so a view's transition in its parent stays open until the animation ends,
 * then calls endViewTransition. Each drawn frame sets dirty. After the inner animation finishes,
 * getTransformation keeps returning true until run() has ended the transition. run() reposts
 * itself while frames keep arriving, and ends the transition once the animation has finished or no
 * frame was drawn since its last pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

final class ViewTransitionAnimationSet
  extends AnimationSet
  implements Runnable
{
  private boolean dirty = true;
  private boolean finished;
  private final ViewGroup parent;
  private final View view;
  private boolean transitionEnded;
  
  public ViewTransitionAnimationSet(Animation paramAnimation, ViewGroup paramViewGroup, View paramView)
  {
    super(false);
    parent = paramViewGroup;
    view = paramView;
    addAnimation(paramAnimation);
    parent.post(this);
  }
  
  @Override
  public final boolean getTransformation(long paramLong, Transformation paramTransformation)
  {
    dirty = true;
    if (finished) {
      return !transitionEnded;
    }
    if (!super.getTransformation(paramLong, paramTransformation))
    {
      finished = true;
      mj.a(parent, this);
    }
    return true;
  }
  
  @Override
  public final boolean getTransformation(long paramLong, Transformation paramTransformation, float paramFloat)
  {
    dirty = true;
    if (finished) {
      return !transitionEnded;
    }
    if (!super.getTransformation(paramLong, paramTransformation, paramFloat))
    {
      finished = true;
      mj.a(parent, this);
    }
    return true;
  }
  
  @Override
  public final void run()
  {
    if ((finished) || (!dirty))
    {
      parent.endViewTransition(view);
      transitionEnded = true;
      return;
    }
    dirty = false;
    parent.post(this);
  }
}
