/*
 * Entry defaults for PayloadHolderMessage's map: empty string keys and PointMessage
 * default-instance values.
 */
package unnamed;

final class MessageMapDefaults {
	static final ffl entryDefaults =
			ffl.a(fhh.STRING, "", fhh.MESSAGE, PointMessage.defaultInstance);
}
