package icons;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.h2_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.graphics.vector.g_2;

import com.elnerel.backend.BackendHelpers;

public abstract class ArrowForwardIosIcon {
    public static f_2 cachedVector;

    /**
     * Builds "Rounded.ArrowForwardIos" on the first call and caches it; later calls reuse it. The
     * path starts from the helper's value, not from new g_2, so that helper shapes the first
     * point.
     */
    public static final f_2 getArrowForwardIosIcon() {
        f_2 cached = ArrowForwardIosIcon.cachedVector;
        if (cached != null) {
            return cached;
        }
        d_2 builder = new d_2("Rounded.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        g_2 path = BackendHelpers.createSizedVector(7.38f, 21.01f);
        path.c(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
        path.g(8.31f, -8.31f);
        path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.f(9.15f, 2.98f);
        path.c(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
        path.j(-0.49f, 1.28f, 0.0f, 1.77f);
        path.f(14.62f, 12.0f);
        path.g(-7.25f, 7.25f);
        path.c(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f);
        path.a();
        d_2.a(builder, path.a, new h2_2(Color.c), l2_2.c);
        return cachedVector = builder.b();
    }
}
