// Stand-in for activity-compose's ManagedActivityResultLauncher (real name; d.m_2 extends it): hands launch on to a
// launcher registered with the host activity's real ActivityResultRegistry; unregistered when its composable leaves.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ManagedActivityResultLauncher extends ActivityResultLauncher {
    private final ActivityResultLauncher launcher;
    private final ActivityResultContract contract;

    public ManagedActivityResultLauncher(ActivityResultLauncher launcher, ActivityResultContract contract) {
        this.launcher = launcher;
        this.contract = contract;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return contract;
    }
}
