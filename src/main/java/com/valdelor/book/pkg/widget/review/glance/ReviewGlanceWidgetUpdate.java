/*
 * Builds the serialized state of the review Glance widget: it resolves the widget's review config,
 * loads all reviews, picks one at random, looks up its book title and returns a ReviewWidgetEntry
 * as a JSON string. The review load and the book lookup both go through BuildersKt.runBlocking on
 * EmptyCoroutineContext. buildWidgetState therefore blocks its calling thread until both finish,
 * and it returns its result directly, even though it takes a Continuation. When no review exists,
 * or a guarded step throws an Exception, the result is an entry with empty data under the same
 * widget id and config.
 */
package com.valdelor.book.pkg.widget.review.glance;

import androidx.glance.appwidget.GlanceAppWidget;

import app.data.table.BookTable;

import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate;
import com.valdelor.book.pkg.widget.common.DependencyProvider;
import com.valdelor.book.pkg.widget.data.ReviewWidgetData;
import com.valdelor.book.pkg.widget.data.ReviewWidgetEntry;
import com.valdelor.panda.shared.domain.review.Review;
import com.valdelor.panda.shared.domain.widget.WidgetConfig;
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig;
import com.valdelor.panda.shared.domain.widget.WidgetType;
import com.valdelor.panda.shared.helper.ContentChecks;
import com.valdelor.panda.shared.helper.TimeUtils;

import widgetparser.WidgetConfigParserKt;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

public final class ReviewGlanceWidgetUpdate extends BaseGlanceWidgetUpdate {
    public static final int $stable;
    /**
     * Resolved on first access through DependencyProvider selector 10 with this instance. The
     * synchronized mode means concurrent first reads resolve it once.
     */
    public final kotlin.Lazy<com.valdelor.panda.shared.domain.review.ReviewUseCase> koinLazy;
    public final WidgetType widgetType;

    static {
        $stable = 0;
    }

    public ReviewGlanceWidgetUpdate() {
        this.koinLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 10));
        this.widgetType = WidgetType.REVIEW_GLANCE;
    }

    @Override
    public final GlanceAppWidget getGlanceWidget() {
        return new ReviewGlanceWidget();
    }

    @Override
    public final WidgetType getWidgetType() {
        return widgetType;
    }

    @Override
    public final Object buildWidgetState(WidgetConfig config, int widgetId, kotlin.coroutines.Continuation continuation) {
        WidgetReviewConfig reviewConfig;
        // A null config, or one that parseReviewConfig turns into null, falls back to a default
        // review config. reviewConfig is set before the try, so the catch can reuse it.
        if (config == null || (reviewConfig = WidgetConfigParserKt.parseReviewConfig(config)) == null) {
            reviewConfig = new WidgetReviewConfig();
        }
        // Only the steps from here on are guarded. An exception thrown by parseReviewConfig above
        // propagates to the caller.
        try {
            kotlin.jvm.functions.Function2 allReviewsBlock =
                    ReviewGlanceWidgetUpdateAllReviewsKt.allReviewsBlock(this);
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            // shuffled returns a randomly reordered list, and firstOrNull takes its head. An empty
            // list gives null, which leads to the empty-data branch below.
            Review review = (Review) CollectionsKt.firstOrNull(CollectionsKt.shuffled((List) BuildersKt.runBlocking(context, allReviewsBlock)));
            ReviewWidgetEntry entry;
            if (review != null) {
                // Runs only when a review was found. It takes the database through getDatabaseLazy
                // and blocks until the book lookup returns.
                BookTable book = (BookTable) BuildersKt.runBlocking(context,
                        ReviewGlanceWidgetUpdateBookLookupKt.entryBookBlock(getDatabaseLazy(), review));
                String id = review.getId();
                String bookTitle;
                // A missing book and a book with a null name both become an empty title.
                if (book == null || (bookTitle = book.getName()) == null) {
                    bookTitle = "";
                }
                String reviewText = review.getReview();
                float star = review.getStar();
                long createTime = review.getCreateTime();
                ReviewWidgetData data = new ReviewWidgetData(id, bookTitle, reviewText, star, createTime);
                // The entry time is read after both lookups, so it reflects when building finished
                // rather than when it started.
                long now = TimeUtils.INSTANCE.currentTimeMillis();
                entry = new ReviewWidgetEntry(widgetId, now, reviewConfig, data);
            } else {
                long now = TimeUtils.INSTANCE.currentTimeMillis();
                // Empty data is blank strings, star 0.0 and create time 0, the same values the
                // catch block uses.
                ReviewWidgetData data = new ReviewWidgetData("", "", "", 0.0F, 0L);
                entry = new ReviewWidgetEntry(widgetId, now, reviewConfig, data);
            }
            return entry.toJsonString();
        } catch (Exception e) {
            // getMessage can return null, which string concatenation writes as the text null.
            String message = "ReviewGlanceWidgetUpdate error: " + e.getMessage();
            ContentChecks.INSTANCE.logError(message);
            long now = TimeUtils.INSTANCE.currentTimeMillis();
            ReviewWidgetData data = new ReviewWidgetData("", "", "", 0.0F, 0L);
            return new ReviewWidgetEntry(widgetId, now, reviewConfig, data).toJsonString();
        }
    }
}
