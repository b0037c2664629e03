/*
 * Returns one shared ImageLoaderClient, made when the class loads, to every caller.
 */
package unnamed;

import android.content.Context;

public class ImageLoaderHelper {

    private static final ImageLoaderClient loader = new ImageLoaderClient();

    public static ImageLoaderClient getLoader(Context context) {
        return loader;
    }
}
