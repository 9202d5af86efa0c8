/*
 * Concrete CallableMemberBase that adds no behaviour of its own. It passes six arguments straight
 * to the base constructor: its containing declaration, a related callable, its annotations, a
 * boolean flag, the member kind and its source element.
 */
package app.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import annotations.Annotations;

import app.viewmodel.CallableMemberBase;

import descriptors.CallableDescriptor;

import descriptors.DeclarationDescriptor;

import descriptors.SourceElement;

public final class CallableDescriptorImpl extends CallableMemberBase {
    public CallableDescriptorImpl(DeclarationDescriptor declarationDescriptor, CallableDescriptor callableDescriptor, Annotations annotations, boolean flag, CallableMemberDescriptor.Kind kind, SourceElement sourceElement) {
        super(declarationDescriptor, callableDescriptor, annotations, flag, kind, sourceElement);
    }
}
