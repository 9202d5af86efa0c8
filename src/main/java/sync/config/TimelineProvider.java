package sync.config;

/**
 * Having a single abstract method, it can be implemented with a lambda.
 */
public interface TimelineProvider {
   public abstract long getTimeline();
}
