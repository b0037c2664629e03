package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Looks up the views of the _ViewBinding classes through butterknife.
 */
public class ViewFinder {

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
