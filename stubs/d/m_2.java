// Stand-in for activity-compose's ManagedActivityResultLauncher (obfuscated d.m_2): N(input) = launch(input).
// rememberLauncherForActivityResult(contract, onResult) makes one on the composer stand-in, for composables written anew.
package d;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.RememberObserver;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class m_2 extends androidx.activity.compose.ManagedActivityResultLauncher {
    public m_2(ActivityResultLauncher launcher, ActivityResultContract contract) {
        super(launcher, contract);
    }

    /** launch(input) */
    public void N(Object input) {
        launch(input);
    }

    private static final class Holder implements RememberObserver {
        Function1 onResult;
        final m_2 launcher;

        Holder(ActivityResultRegistry registry, ActivityResultContract contract) {
            ActivityResultLauncher real = registry.register("compose-launcher-" + UUID.randomUUID(), contract,
                    result -> {
                        if (onResult != null) {
                            onResult.invoke(result);
                        }
                    });
            launcher = new m_2(real, contract);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            launcher.unregister();
        }

        @Override
        public void onAbandoned() {
            launcher.unregister();
        }
    }

    /** rememberLauncherForActivityResult(contract, onResult): registered with the host activity's registry. */
    public static m_2 rememberLauncherForActivityResult(ActivityResultContract contract, Function1 onResult,
            h0.o_2 composer, int changed) {
        Context context = composer.context();
        while (!(context instanceof ActivityResultRegistryOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ActivityResultRegistry registry = ((ActivityResultRegistryOwner) context).getActivityResultRegistry();
        // Keyed on the registry only: a contract made anew on each pass keeps the registration (the real one keeps its
        // saved key), so a result for a launch of an earlier pass still arrives.
        Holder holder = (Holder) composer.remember(-1672765924, new Object[] {registry},
                () -> new Holder(registry, contract));
        holder.onResult = onResult;
        return holder.launcher;
    }
}
