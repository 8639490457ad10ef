// Stand-in for Compose's MutatePriority (real name): the priorities, as an enum.
package androidx.compose.foundation;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
