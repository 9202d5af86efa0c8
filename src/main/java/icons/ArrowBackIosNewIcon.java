package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.h2_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.graphics.vector.g_2;

public abstract class ArrowBackIosNewIcon {
    public static f_2 cachedVector;

    /**
     * Builds "Rounded.ArrowBackIosNew" on the first call and caches it in cachedVector. Every
     * later call returns that object. The path calls run in sequence, so their order defines the
     * outline.
     */
    public static final f_2 getArrowBackIosNewIcon() {
        f_2 cached = ArrowBackIosNewIcon.cachedVector;
        if (cached != null) {
            return cached;
        }
        d_2 builder = new d_2("Rounded.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        g_2 path = new g_2();
        path.h(16.88f, 2.88f);
        path.f(16.88f, 2.88f);
        path.c(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
        path.g(-8.41f, 8.41f);
        path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.g(8.41f, 8.41f);
        path.c(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
        path.g(0.0f, 0.0f);
        path.c(0.49f, -0.49f, 0.49f, -1.28f, 0.0f, -1.77f);
        path.f(9.54f, 12.0f);
        path.g(7.35f, -7.35f);
        path.b(17.37f, 4.16f, 17.37f, 3.37f, 16.88f, 2.88f);
        path.a();
        d_2.a(builder, path.a, new h2_2(Color.c), l2_2.c);
        // Assigning and returning in one expression keeps the cached and returned objects
        // identical.
        return cachedVector = builder.b();
    }
}
