/*
 * Returns the negation of a0_2.q applied to a FilePath's name, ".class" and true. The int
 * constructor delegates to the private no-argument constructor.
 */
package loader;

import paths.FilePath;

import kotlin.text.a0_2;

public final class ClassFileFilter {
    public ClassFileFilter(int marker) {
        this();
    }

    private ClassFileFilter() {
    }

    public static final boolean isNotClassFile(ClassFileFilter classFileFilter, FilePath path) {
        return !a0_2.q(path.getName(), ".class", true);
    }
}
