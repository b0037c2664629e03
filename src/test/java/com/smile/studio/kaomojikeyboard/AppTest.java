/*
 * Drives MainActivity under Robolectric with synthetic touches and checks the category list, the
 * tabs opened from it, a page's kaomoji, copy on tap, recreation and the view binding. tap sends a
 * down and an up at a row's corner, then runs the main looper so the click's fragment transaction
 * and posted work finish before any assertion. The expected names and texts depend on the content
 * and order of the kaomoji.json asset.
 */
package com.smile.studio.kaomojikeyboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bth.com.kaomojikeyboard.R;

import butterknife.Unbinder;

import com.smile.studio.kaomojikeyboard.adapter.ContentAdapter;
import com.smile.studio.kaomojikeyboard.fragment.ChildFragment;
import com.smile.studio.kaomojikeyboard.fragment.ChildFragment_ViewBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String[] NAMES = {"Joy", "Sadness", "Animals"};

    /**
     * A field initializer, so the new instance JUnit makes for each test gives that test its own
     * activity, already created, started and resumed.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // One pixel inside the row's top-left corner, so findChildViewUnder finds that row.
        float x = child.getLeft() + 1, y = child.getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down, well inside the long-press timeout, so the detector
        // sees a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView menu() {
        return controller.get().findViewById(R.id.menu);
    }

    private FragmentPagerAdapter openCategory(int position) {
        tap(menu(), position);
        // Only valid after tap, because the ViewPager belongs to the fragment just added.
        return (FragmentPagerAdapter) ((ViewPager) controller.get().findViewById(R.id.viewPager)).getAdapter();
    }

    @Test
    public void menuListsEveryCategoryWithItsThumbnail() {
        int[] thumbnails = {R.mipmap.ic_joy, R.mipmap.ic_sadness, R.mipmap.ic_animals};
        assertEquals(NAMES.length, menu().getChildCount());
        for (int i = 0; i < NAMES.length; i++) {
            View row = menu().getChildAt(i);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // getCreatedFromResId shows which mipmap the drawable was loaded from, which checks
            // the mapping from thumbnail name to resource.
            assertEquals(thumbnails[i], shadowOf(((ImageView) row.findViewById(R.id.thumb)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pickingACategoryOpensOneTabPerCategoryUntilBack() throws Exception {
        // Position 1 is Sadness. The tabs still cover all three categories, while the activity
        // title follows the picked one.
        FragmentPagerAdapter pages = openCategory(1);
        ChildFragment page = (ChildFragment) pages.getItem(0);
        assertEquals(NAMES.length, pages.getCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], pages.getPageTitle(i));
        }
        assertEquals("Sadness", controller.get().getTitle());
        assertEquals(View.GONE, menu().getVisibility());
        // Pops the back-stack entry; idle lets the pop finish before the visibility check.
        controller.get().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, menu().getVisibility());
        // The page lets go of its destroyed view.
        Field list = ChildFragment.class.getDeclaredField("recyclerView");
        // The field is private, so reflection reads it to see that it was cleared when the view
        // was destroyed.
        list.setAccessible(true);
        assertNull(list.get(page));
    }

    @Test
    public void aPageListsOnlyItsCategorysShownKaomoji() {
        // Tab 1 is the second category whichever category was tapped, so this checks Sadness: only
        // its rows with status "0", in row order.
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) openCategory(0).getItem(1).getView()).getAdapter();
        ArrayList<String> texts = new ArrayList<String>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            texts.add(adapter.getItem(i).getText());
        }
        assertEquals(Arrays.asList("(╥_╥)", "(T_T)"), texts);
    }

    @Test
    public void tappingAKaomojiCopiesItAndFadesItIn() {
        RecyclerView list = (RecyclerView) openCategory(0).getItem(0).getView();
        // Frames then run only as the clock moves, so the fade-in is caught while it runs.
        ShadowChoreographer.setPaused(true);
        tap(list, 1);
        // 100 ms runs the click's work and the first frames while the 1000 ms fade is still going,
        // so getAnimation is still set.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ClipboardManager clipboard = controller.get().getSystemService(ClipboardManager.class);
        assertEquals("(＾▽＾)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!!!", ShadowToast.getTextOfLatestToast());
        // Only the tapped row, index 1, animates; row 0 has no animation.
        assertEquals(1000, list.getChildAt(1).getAnimation().getDuration());
        assertNull(list.getChildAt(0).getAnimation());
    }

    @Test
    public void recreatingTheTabsRestoresThePickedCategory() {
        openCategory(2);
        // Destroys the activity and rebuilds it from saved state. The restored back stack alone
        // must bring back the Animals title and keep the list hidden.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        assertEquals("Animals", controller.get().getTitle());
        assertEquals(View.GONE, menu().getVisibility());
    }

    @Test(expected = IllegalStateException.class)
    public void aBindingUnbindsOnlyOnce() {
        // Binds a fresh fragment to an inflated page layout. The first unbind clears the binding,
        // so the second must throw.
        Unbinder binding = new ChildFragment_ViewBinding<ChildFragment>(new ChildFragment(), LayoutInflater.from(controller.get()).inflate(R.layout.fragment_child, null));
        binding.unbind();
        binding.unbind();
    }
}
