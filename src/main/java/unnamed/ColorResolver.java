package unnamed;

/** The colour and permission helpers of {@link ColorResources}, under the name some callers use. */
public class ColorResolver extends ColorResources {
}
