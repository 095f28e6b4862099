/*
 * Stateless fep implementation with no members; ResultRecordMessage keeps one as its codeVerifier.
 */
package unnamed;

final class EmptyCodeTypeImpl implements fep {
	public EmptyCodeTypeImpl() {
	}
}
