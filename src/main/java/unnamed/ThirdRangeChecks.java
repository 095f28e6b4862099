package unnamed;

/**
 * Number lookup of LabeledMessage's narration code (field 1): the wire number plus one for 0 to 3
 * (speak the step, speak the label, stop), 0 for an unknown one.
 */
final class ThirdRangeChecks {
    private ThirdRangeChecks() {
    }

    static int thirdRange(int number) {
        return number >= 0 && number < 4 ? number + 1 : 0;
    }
}
