/*
 * Chooses which AnimateSheet job to launch in the stored scope when invoked with no arguments,
 * with phase picking between two flows. Both flows read the shared SheetStateHolder's draggable
 * state before launching.
 */
package app.sheet;

public final class ExpandedStateLauncher extends h7.k_2 implements g7.a_2 {
    public final int phase;
    public final SheetStateHolder sheet;
    public final v7.e_2 scope;
    public final g7.a_2 onHidden;

    public ExpandedStateLauncher(SheetStateHolder sheetState, v7.e_2 coroutineScope, g7.a_2 onHidden, int phase) {
        super(0);
        this.phase = phase;
        this.sheet = sheetState;
        this.scope = coroutineScope;
        this.onHidden = onHidden;
    }

    @Override
    public final Object d() {
        switch (this.phase) {
            case 0:
                v7.e_2 coroutineScope = this.scope;
                SheetStateHolder sheetState = this.sheet;
                // Only an Expanded sheet that has a PartiallyExpanded anchor launches variant 0
                // with no follow-up; every other state launches variant 1 below.
                if (sheetState.draggable.valueState.getValue() == SheetValue.Expanded) {
                    if (sheetState.draggable.getAnchors().anchors.containsKey(SheetValue.PartiallyExpanded)) {
                        q7.x_2.p(coroutineScope, null, new AnimateSheet(sheetState, null, 0), 3);
                        return u6.k_2.a;
                    }
                }
                // The object returned by the launch gets ExpandedDismissHandler, wrapping
                // onHidden, through Q.
                q7.x_2.p(coroutineScope, null, new AnimateSheet(sheetState, null, 1), 3).Q(false, true, new ExpandedDismissHandler(this.onHidden, 0));
                return u6.k_2.a;
            default:
                SheetStateHolder sheetStateHolder = this.sheet;
                // confirmChange must return a Boolean for Hidden; on false nothing launches and
                // onHidden is not passed on.
                if ((Boolean) sheetStateHolder.draggable.confirmChange.i(SheetValue.Hidden)) {
                    q7.x_2.p(this.scope, null, new AnimateSheet(sheetStateHolder, null, 5), 3).Q(false, true, new HiddenHandler(sheetStateHolder, this.onHidden, 0));
                }
                return u6.k_2.a;
        }
    }
}
