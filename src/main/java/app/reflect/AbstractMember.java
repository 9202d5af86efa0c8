/*
 * Empty abstract base that marks its subclasses as MemberValue implementations.
 */
package app.reflect;

import types.MemberValue;

public abstract class AbstractMember implements MemberValue {
}
