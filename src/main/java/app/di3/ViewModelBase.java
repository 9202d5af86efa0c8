/*
 * Empty abstract base giving ViewModelComponentBuilder its reading-timer marker and
 * ComponentMarker.
 */
package app.di3;

import com.valdelor.book.pkg.ui.reading.ReadingTimerMarkerH;

import generated.ComponentMarker;

public abstract class ViewModelBase implements ReadingTimerMarkerH, ComponentMarker {
}
