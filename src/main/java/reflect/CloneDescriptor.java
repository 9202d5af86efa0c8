/*
 * Generates one synthetic member named clone for the owner class. createMembers creates a
 * SimpleFunction with empty annotations, DECLARATION kind and the default source. It initializes
 * that function with the owner's this-receiver, an OPEN modality and default visibility, and
 * returns it as a one-element list. The storage and owner come from the constructor through the
 * superclass.
 */
package reflect;

import annotations.AnnotationSet;
import annotations.AnnotationSetFactory;
import descriptors.OwnerClass;
import descriptors.ReceiverParameter;
import descriptors.SimpleFunction;
import model.SourceInfo;
import model.SourceInfos;
import model.VisibilityKinds;
import names.MemberName;
import scopes.GeneratedMemberScope;
import storage.StorageHandle;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CloneDescriptor extends GeneratedMemberScope {

    public static final CloneCompanion companion = new CloneCompanion(0);

    /**
     * Shared name that every generated clone function is created with.
     */
    public static final MemberName cloneName = MemberName.of("clone");

    public CloneDescriptor(StorageHandle storage, OwnerClass owner) {
        super(storage, owner);
    }

    @Override
    public final List createMembers() {
        AnnotationSet.FACTORY.getClass();
        AnnotationSet emptyAnnotations = AnnotationSetFactory.EMPTY;
        CallableMemberDescriptor$Kind kind = CallableMemberDescriptor$Kind.DECLARATION;
        SourceInfo source = SourceInfos.DEFAULT_SOURCE;
        OwnerClass owner = this.ownerClass;
        SimpleFunction cloneFunc = SimpleFunction.create(owner, emptyAnnotations, cloneName, kind, source);
        ReceiverParameter thisReceiver = owner.getThisReceiver();
        EmptyList list = EmptyList.INSTANCE;
        // Besides the receiver, initialize gets a null first argument, three empty lists and a
        // sixth argument derived from the owner, then OPEN and the default visibility.
        cloneFunc.initialize(null, thisReceiver, list, list, list, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(owner).e(),
                Modality.OPEN, VisibilityKinds.DEFAULT_VISIBILITY);

        return CollectionsKt.listOf(cloneFunc);
    }
}
