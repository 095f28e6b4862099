/*
 * String-to-string entry defaults, both empty, for ComplexRecordMessage's map field f.
 */
package unnamed;

final class StringMapDefaultsOne {
	static final ffl entryDefaults =
			ffl.a(fhh.STRING, "", fhh.STRING, "");
}
