/*
 * Named argument value for a plain object: the fallback ValueWrapperFactory.create uses when no
 * more specific wrapper applies.
 */
package app.reflect;

import name.MemberName;

import types.ObjectArgument;

public final class ObjectValue extends ValueBase implements ObjectArgument {

    public final Object value;

    public ObjectValue(MemberName memberName, Object obj) {
        super(memberName);
        this.value = obj;
    }
}
