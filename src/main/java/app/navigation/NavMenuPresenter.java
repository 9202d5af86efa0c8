/*
 * Interface that only extends e_2 and adds no members.
 */
package app.navigation;

import com.google.android.material.navigation.e_2;

public interface NavMenuPresenter extends e_2 {
}
