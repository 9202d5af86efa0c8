package androidx.compose.animation.core;

import app.helper.ReviewUiKt;

public abstract class j_2 {
    /**
     * Created once at class load and shared by every caller of this holder.
     */
    public static final dq.b_2 a = ReviewUiKt.getLogger2("io.ktor.client.engine.cio.Endpoint");
}
