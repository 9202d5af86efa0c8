package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.h2_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.graphics.vector.g_2;

public abstract class CheckIcon {

    public static f_2 cachedVector;

    /**
     * Builds "Rounded.Check" on the first call, stores it in cachedVector and returns it. Every
     * later call gets that same object. The sequence of path calls defines the outline.
     */
    public static final f_2 getCheckIcon() {
        f_2 cached = cachedVector;
        if (cached != null) {
            return cached;
        }
        d_2 builder = new d_2("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        g_2 path = new g_2();
        path.h(9.0f, 16.17f);
        path.f(5.53f, 12.7f);
        path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.g(4.18f, 4.18f);
        path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.f(20.29f, 7.71f);
        path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.f(9.0f, 16.17f);
        path.a();
        d_2.a(builder, path.a, new h2_2(Color.c), l2_2.c);
        f_2 built = builder.b();
        // Store before returning so the next call skips the build.
        cachedVector = built;
        return built;
    }
}
