/*
 * Interface that only extends d_2 and adds no members.
 */
package app.navigation;

import com.google.android.material.navigation.d_2;

public interface NavMenuView extends d_2 {
}
