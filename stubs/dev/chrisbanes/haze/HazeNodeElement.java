// Stand-in for Haze's HazeNodeElement (Modifier.haze(state, style)): an inert modifier element, nothing is blurred.
package dev.chrisbanes.haze;

public final class HazeNodeElement implements t0.o_2 {
    public final s6.h_2 state;
    public final s6.i_2 style;

    public HazeNodeElement(s6.h_2 state, s6.i_2 style) {
        this.state = state;
        this.style = style;
    }
}
