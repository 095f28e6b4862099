/*
 * TourProvider that asks the owner's assetStore on every call, so it reflects whatever config the
 * store holds at that moment.
 */
package unnamed;

final class ViewingModeDelegate implements TourProvider {
    final GuideConnectionManager owner;

    public ViewingModeDelegate(final GuideConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final Tour2 getConfig() {
        return this.owner.assetStore.getConfig();
    }
}
