/*
 * Named argument value holding an enum constant; the MemberName is stored by ValueBase.
 */
package app.reflect;

import name.MemberName;

import types.PrimitiveMarker;

public final class EnumValue extends ValueBase implements PrimitiveMarker {
    public final Enum enumValue;

    public EnumValue(MemberName memberName, Enum enumValue) {
        super(memberName);
        this.enumValue = enumValue;
    }
}
