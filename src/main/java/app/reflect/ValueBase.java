/*
 * Common base for named argument values: it stores the MemberName passed in and exposes a shared
 * ValueWrapperFactory.
 */
package app.reflect;

import name.MemberName;

import types.Value;

public abstract class ValueBase implements Value {

    public static final ValueWrapperFactory FACTORY = new ValueWrapperFactory(0);
    public final MemberName owner;

    public ValueBase(MemberName owner) {
        this.owner = owner;
    }
}
