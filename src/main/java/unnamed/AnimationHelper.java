/*
 * Loads an animation resource, replaces its duration and starts it on the view at once.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationHelper {

    /**
     * Runs the animation resource on the view for duration milliseconds; fillAfter keeps its end
     * state.
     */
    public static void startAnimation(View view, int animRes, boolean fillAfter, long duration) {
        // Loads a fresh Animation on each call, so views never share one; the duration given
        // overrides the resource's own.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
