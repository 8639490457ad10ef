/*
 * Single ModifierLocal key, built from NullRectProvider, under which ResponderNode publishes
 * itself.
 */
package bringintoview;

import modifierlocal.ModifierLocal;

public abstract class RelocationDefaults {
    public static final ModifierLocal modifierLocalKey = new ModifierLocal(NullRectProvider.INSTANCE);
}
