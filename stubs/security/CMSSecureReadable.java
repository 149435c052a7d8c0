// Stand-in for bcpkix org.bouncycastle.cms.CMSSecureReadable, which is package-private there; the
// constructors of ExceptionalDispatch and ExplicitDispatch take it. No member of it is called.
package security;

/**
 * No members here, while the bcpkix interface declares getInputStream.
 */
public interface CMSSecureReadable {
}
