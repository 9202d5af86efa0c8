/*
 * Declares an empty interface; implementing it requires no methods.
 */
package review;

public interface ReviewEditToken {
}
