/*
 * Pairs a Slot with its index; drawable starts null and is assigned later.
 */
package unnamed;

final class ItemSlot {
    public final int index;
    public final Slot slot;
    public SlotDrawable drawable;

    public ItemSlot(Slot slot, int i) {
        this.slot = slot;
        this.index = i;
    }
}
