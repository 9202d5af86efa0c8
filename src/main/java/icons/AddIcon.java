package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.h2_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.graphics.vector.g_2;

public abstract class AddIcon {
    public static f_2 cachedVector;

    /**
     * Builds "Rounded.Add" on the first call and caches it. Later calls return that same object.
     * The path calls below form one outline in which each step follows the previous one, so
     * reordering them changes the shape.
     */
    public static final f_2 getAddIcon() {
        f_2 cached = AddIcon.cachedVector;
        if (cached != null) {
            return cached;
        }
        d_2 builder = new d_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        g_2 path = new g_2();
        path.h(18.0f, 13.0f);
        path.e(-5.0f);
        path.l(5.0f);
        path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.j(-1.0f, -0.45f, -1.0f, -1.0f);
        path.l(-5.0f);
        path.d(6.0f);
        path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        path.j(0.45f, -1.0f, 1.0f, -1.0f);
        path.e(5.0f);
        path.k(6.0f);
        path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.j(1.0f, 0.45f, 1.0f, 1.0f);
        path.l(5.0f);
        path.e(5.0f);
        path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.j(-0.45f, 1.0f, -1.0f, 1.0f);
        path.a();
        d_2.a(builder, path.a, new h2_2(Color.c), l2_2.c);
        // The assignment stores and returns the same built instance.
        return cachedVector = builder.b();
    }
}
