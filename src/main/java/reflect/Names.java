/*
 * Shared MemberName constants for getFirst and getLast.
 */
package reflect;

import names.MemberName;

public abstract class Names {

    public static final MemberName getFirstName = MemberName.of("getFirst");

    public static final MemberName getLastName = MemberName.of("getLast");
}
