/*
 * Holds one FireballCardViewHolder, fixed at construction.
 */
package unnamed;

public final class CardHolderRef {
  public final FireballCardViewHolder holder;
  public CardHolderRef(FireballCardViewHolder holder) {
    this.holder = holder;
  }
}
