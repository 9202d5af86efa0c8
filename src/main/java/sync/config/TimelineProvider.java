/*
 * StatusTimeLine that also supplies its timeline as a long.
 */
package sync.config;

import com.valdelor.book.pkg.domain.StatusTimeLine;

public interface TimelineProvider extends StatusTimeLine {
   public abstract long getTimeline();
}
