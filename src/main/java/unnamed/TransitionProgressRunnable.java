package unnamed;

import com.google.vr.expeditions.R;

final class TransitionProgressRunnable implements Runnable {
    private final DemoActivityCallbacks owner;
    private final int progress;

    public TransitionProgressRunnable(DemoActivityCallbacks owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The integer percentage becomes a fraction for the weight, e.g. 45 gives 0.45, shown with
        // the download transition text.
        this.owner.activity.renderView.setWaitingMessage(TypedValue2.ofWeight(this.owner.activity.getString(R.string.download_transition_statement), ((float) this.progress) / 100.0f));
    }
}
