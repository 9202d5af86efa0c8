/*
 * Exposes one element's scalar value through typed getters, its nesting through getNestedCodec and
 * getNestedSchema, and its metadata: number, name, repetition, requiredness and a default value
 * chosen by a DeserializerType.
 */
package codec;

import serial.SerialDescriptor;
import serializer.DeserializerType;

public interface Reader {
    byte getByteValue();

    int getIntValue(SerialDescriptor serialDescriptor);

    short getShortValue();

    float getFloatValue();

    double getDoubleValue();

    Codec getNestedCodec(SerialDescriptor serialDescriptor);

    Reader getNestedSchema(SerialDescriptor serialDescriptor);

    boolean isRepeated();

    char getCharValue();

    int getNumber();

    Void getNothing();

    String getName();

    long getLongValue();

    boolean isRequired();

    Object getDefaultValue(DeserializerType deserializerType);
}
