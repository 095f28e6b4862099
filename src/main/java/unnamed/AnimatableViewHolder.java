package unnamed;

/** A view holder that may ask ItemAddAnimator for its slide-in entry. */
public interface AnimatableViewHolder {
  boolean shouldAnimateAdd();
}
