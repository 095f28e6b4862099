// Stand-in for the support library's PathProperty (the animator compat helper that can't be had
// here), under the name DeviceUtils uses: animating its float fraction from 0 to 1 moves the
// wrapped point property along the path.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class PathFollowingProperty extends Property<Object, Float> {
  private final Property<Object, PointF> property;
  private final PathMeasure pathMeasure;
  private final float pathLength;
  private final float[] position = new float[2];
  private final PointF point = new PointF();
  private float currentFraction;

  @SuppressWarnings("unchecked")
  public PathFollowingProperty(Property property, Path path) {
    super(Float.class, property.getName());
    this.property = property;
    this.pathMeasure = new PathMeasure(path, false);
    this.pathLength = pathMeasure.getLength();
  }

  @Override
  public Float get(Object object) {
    return currentFraction;
  }

  @Override
  public void set(Object target, Float fraction) {
    currentFraction = fraction;
    pathMeasure.getPosTan(pathLength * fraction, position, null);
    point.x = position[0];
    point.y = position[1];
    property.set(target, point);
  }
}
