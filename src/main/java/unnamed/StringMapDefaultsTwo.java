/*
 * String-to-string entry defaults, both empty, for ComplexRecordMessage's map field c.
 */
package unnamed;

final class StringMapDefaultsTwo {
	static final ffl entryDefaults =
			ffl.a(fhh.STRING, "", fhh.STRING, "");
}
