package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.h2_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.graphics.vector.g_2;

import com.elnerel.backend.BackendHelpers;

public abstract class DeleteIcon {

    public static f_2 cachedVector;

    /**
     * Builds "Rounded.Delete" on the first call and caches it. The path has two runs, each closed
     * by path.a(): the first starts from the helper's value, the second at 18,4. Both go into one
     * vector.
     */
    public static final f_2 getDeleteIcon() {
        f_2 cached = cachedVector;
        if (cached != null) {
            return cached;
        }
        d_2 builder = new d_2("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        g_2 path = BackendHelpers.createSizedVector(6.0f, 19.0f);
        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.e(8.0f);
        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.k(9.0f);
        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.d(8.0f);
        path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.l(10.0f);
        path.a();
        // The second run starts here, after the first has been closed.
        path.h(18.0f, 4.0f);
        path.e(-2.5f);
        path.g(-0.71f, -0.71f);
        path.c(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
        path.d(9.91f);
        path.c(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
        path.f(8.5f, 4.0f);
        path.d(6.0f);
        path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.j(0.45f, 1.0f, 1.0f, 1.0f);
        path.e(12.0f);
        path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        path.j(-0.45f, -1.0f, -1.0f, -1.0f);
        path.a();
        d_2.a(builder, path.a, new h2_2(Color.c), l2_2.c);
        return cachedVector = builder.b();
    }
}
