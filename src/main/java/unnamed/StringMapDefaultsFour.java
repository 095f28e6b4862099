/*
 * String-to-string entry defaults, both empty, for ResultRecordMessage's private map field l.
 */
package unnamed;

final class StringMapDefaultsFour {
	static final ffl entryDefaults =
			ffl.a(fhh.STRING, "", fhh.STRING, "");
}
