/*
 * String-to-string entry defaults, both empty, for ResultRecordMessage's map field e.
 */
package unnamed;

final class StringMapDefaultsThree {
	static final ffl entryDefaults =
			ffl.a(fhh.STRING, "", fhh.STRING, "");
}
