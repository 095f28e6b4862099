package unnamed;

/**
 * Number lookup of LabeledMessage's narration code (field 1): 0 speak the current step, 1 speak
 * the message's label, 2 stop speaking. Returns the wire number plus one for a known number and 0
 * for an unknown one.
 */
public final class NarrationCodes {
    private NarrationCodes() {
    }

    public static int kindOf(int number) {
        return number >= 0 && number < 3 ? number + 1 : 0;
    }
}
