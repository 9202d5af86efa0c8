package loader;

import paths.FilePath;

import kotlin.text.StringsKt;

public final class ClassFileFilter {
    /**
     * The int argument is ignored.
     */
    public ClassFileFilter(int marker) {
        this();
    }

    private ClassFileFilter() {
    }

    /**
     * The filter argument is never used; only the path's name is checked.
     */
    public static final boolean isNotClassFile(ClassFileFilter classFileFilter, FilePath path) {
        return !StringsKt.endsWith(path.getName(), ".class", true);
    }
}
