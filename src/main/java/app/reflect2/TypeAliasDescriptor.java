/*
 * Holds a dm.f_2 type alias and implements DescriptorHolder, but getDescriptor() always throws an
 * IllegalStateException that names the alias.
 */
package app.reflect2;

public final class TypeAliasDescriptor implements qk.e_2, DescriptorHolder {

    public final dm.f_2 typeAlias;

    @Override
    public final zk.g_2 getDescriptor() {
        throw new IllegalStateException(("Cannot load descriptor of a type alias: " + this.typeAlias).toString());
    }

    public TypeAliasDescriptor(
        final dm.f_2 typeAlias
    ) {
        this.typeAlias = typeAlias;
    }
}
