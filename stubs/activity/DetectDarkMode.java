// Stand-in for the detectDarkMode lambda of AndroidX activity's SystemBarStyle.auto (prettified activity.DetectDarkMode):
// DEFAULT tells dark from the resources' night mode.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DetectDarkMode implements Function1<Resources, Boolean> {
    public static final DetectDarkMode DEFAULT = new DetectDarkMode();

    private DetectDarkMode() {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
