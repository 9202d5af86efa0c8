/*
 * Abstract class with no members of its own.
 */
package renderer;

public abstract class RenderingSwitchMaps {

}
