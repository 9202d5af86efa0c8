/*
 * Declares the write-side counterpart to Codec. Most writes take a SerialDescriptor, an element
 * index and the value, and writeObject and writeMessage also take a Serializer for the value.
 * writeShort, writeByte, writeChar and getEnumValue take a ComposeLambdaWrapper in place of the
 * descriptor. hasField returns a boolean for a descriptor and index.
 */
package codec;

import serial.SerialDescriptor;
import serializer.Serializer;

import wrappers.ComposeLambdaWrapper;

public interface Writer2 {
    void writeString(SerialDescriptor serialDescriptor, int index, String value);

    void writeLong(SerialDescriptor serialDescriptor, int index, long value);

    void skipValue(SerialDescriptor serialDescriptor);

    void writeObject(SerialDescriptor serialDescriptor, int index, Serializer serialization, Object value);

    void writeShort(ComposeLambdaWrapper composeLambdaWrapper, int index, short value);

    boolean hasField(SerialDescriptor serialDescriptor, int index);

    void writeMessage(SerialDescriptor serialDescriptor, int index, Serializer serialization, Object value);

    Encoder getEnumValue(ComposeLambdaWrapper composeLambdaWrapper, int index);

    void writeBoolean(SerialDescriptor serialDescriptor, int index, boolean value);

    void writeFloat(SerialDescriptor serialDescriptor, int index, float value);

    void writeByte(ComposeLambdaWrapper composeLambdaWrapper, int index, byte value);

    void writeDouble(SerialDescriptor serialDescriptor, int index, double value);

    void writeChar(ComposeLambdaWrapper composeLambdaWrapper, int index, char value);

    /**
     * writeNested takes the index first and the descriptor last, unlike the other methods here, so
     * callers must not pass arguments in the usual order.
     */
    void writeNested(int index, int value, SerialDescriptor serialDescriptor);
}
