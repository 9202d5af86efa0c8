/*
 * Serves as the base for the point-carrying touch events. Each subclass passes 0 to the int
 * constructor, which ignores it and delegates to the private one. Loading the class also builds
 * the shared pointerState through StateHolders.of.
 */
package app.chart2;

import app.di.DispatchLambda;

import state.StateHolder;
import state.StateHolders;

public abstract class TouchEvent {

    public static final Companion COMPANION = new Companion(0);
    public static final StateHolder pointerState;

    public TouchEvent(int ignored){
        this();
    }

    private TouchEvent(){

    }

    public abstract long getPoint();


    public static final class Companion {

        public Companion(int ignored){
            this();
        }

        private Companion(){

        }
    }

    static {
        DispatchLambda lambda = new DispatchLambda(15);
        androidx.compose.runtime.snapshots.a_2 f = new androidx.compose.runtime.snapshots.a_2(17);
        pointerState = StateHolders.of(f, lambda);
    }
}
