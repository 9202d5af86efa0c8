/*
 * Concrete subclass of BaseConfig that adds and overrides no members.
 */
package app.config2;

public class DefaultConfig extends BaseConfig {
}
