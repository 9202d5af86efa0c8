package com.valdelor.book.pkg.ui.common;

import kotlin.jvm.functions.Function0;
import app.serial.SerialDescriptor;
import app.serial.SerialDescriptors;
import app.serial.SerialKinds;
import app.serial.internal.ClassDescriptor;
import app.serial.internal.GeneratedDescriptor;

/**
 * Kind 1 of InputChapterNameAction and the constructor that builds it, moved here unchanged: no
 * file constructs it, and its serial descriptors (app.serial) stand nowhere in the tree; a
 * serialization library's internals merged into the same class, out of the build (left-out.txt).
 */
final class InputChapterNameActionOther implements Function0 {
    public final int kind;
    public final int number;
    public final Object target;
    public final Object argument;

    public InputChapterNameActionOther(final int number, final String target, final ClassDescriptor argument) {
        this.kind = 1;
        this.number = number;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int number = this.number;
        switch (this.kind) {
            case 1: {
                final String serialName = (String) this.target;
                final GeneratedDescriptor descriptor = (ClassDescriptor) this.argument;
                // One object descriptor per element, named "<serialName>.<elementName>".
                final SerialDescriptor[] elements = new SerialDescriptor[number];
                for (int i = 0; i < number; i++) {
                    elements[i] = SerialDescriptors.buildSerialDescriptor(serialName + "." + descriptor.elementNames[i],
                            SerialKinds.ObjectKind.INSTANCE, new SerialDescriptor[0]);
                }
                return elements;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
