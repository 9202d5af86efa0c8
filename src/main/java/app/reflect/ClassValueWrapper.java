/*
 * Named argument value that keeps a Class object next to the MemberName stored by ValueBase.
 */
package app.reflect;

import name.MemberName;

import types.ClassArgument;

public final class ClassValueWrapper extends ValueBase implements ClassArgument {
    public final Class klass;

    public ClassValueWrapper(MemberName memberName, Class cls) {
        super(memberName);
        this.klass = cls;
    }
}
