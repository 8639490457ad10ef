// Stand-in for Haze's HazeState (obfuscated s6.h_2): nothing is blurred here.
package s6;

public final class h_2 {
}
