/*
 * Declares the read side of a descriptor-driven decoder. Each typed read takes a SerialDescriptor
 * and an element index, readObject and readGroup also take a DeserializerType and a previous
 * value, and readNested returns a Reader for one element. readLength, getFieldCount, skipValue,
 * hasUnknownFields and getDescriptor work on the descriptor or the codec as a whole rather than on
 * one indexed element.
 */
package codec;

import modules.SerializersModule;
import serial.SerialDescriptor;
import serializer.DeserializerType;

public interface Codec {
    Reader readNested(SerialDescriptor serialDescriptor, int index);

    int readLength(SerialDescriptor serialDescriptor);

    void skipValue(SerialDescriptor serialDescriptor);

    SerializersModule getDescriptor();

    short readShort(SerialDescriptor serialDescriptor, int index);

    float readFloat(SerialDescriptor serialDescriptor, int index);

    Object readObject(SerialDescriptor serialDescriptor, int index, DeserializerType deserializerType, Object value);

    boolean readBoolean(SerialDescriptor serialDescriptor, int index);

    char readChar(SerialDescriptor serialDescriptor, int index);

    byte readByte(SerialDescriptor serialDescriptor, int index);

    String readString(SerialDescriptor serialDescriptor, int index);

    Object readGroup(SerialDescriptor serialDescriptor, int index, DeserializerType deserializerType, Object value);

    int getFieldCount(SerialDescriptor serialDescriptor);

    int readInt(SerialDescriptor serialDescriptor, int index);

    long readLong(SerialDescriptor serialDescriptor, int index);

    boolean hasUnknownFields();

    double readDouble(SerialDescriptor serialDescriptor, int index);

    /**
     * ZERO is set by a method call, so it is not a compile-time constant. Reading it initializes
     * Codec, which runs initZero and then initialize in declaration order.
     */
    public static final int ZERO = initZero();
    public static final boolean INITIALIZED = initialize();

    public static int initZero() {
        return 0;
    }

    // Touches BookReadWidgetContentOwner so it is initialized together with this interface.
    public static boolean initialize() {
        int value = BookReadWidgetContentOwner.value;
        return true;
    }
}
