/*
 * Robolectric tests check which picture mATVView and mATVViewBG show: a bundled drawable when the
 * cache folder has no matching JPEG, otherwise a file decoded from that folder. Each written JPEG
 * has a distinct width, so the decoded bitmap's width tells which file was picked. Files written
 * earlier in a test stay in place, so each test adds files in order and checks a newly built view
 * after each step.
 */
package com.obvidor.Task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.tr4.world.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Writes a JPEG into the app's cache folder; its width tells which file a view decoded. */
    private void write(String name, int width) throws Exception {
        // Only the width is ever checked, so the height stays fixed.
        BufferedImage image = new BufferedImage(width, 4, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "jpg", new File(context.getCacheDir(), name));
    }

    private static void assertShows(int resId, ImageView view) {
        assertEquals(resId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private static void assertShowsWidth(int width, ImageView view) {
        // The cast fails the test if the view still holds a drawable that is not a BitmapDrawable,
        // such as the fallback resource.
        assertEquals(width, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void viewShowsLogoThenImage0ThenOldImage0() throws Exception {
        assertShows(R.drawable.home_logo, new mATVView(context));
        write("image0.jpg", 20);
        assertShowsWidth(20, new mATVView(context));
        write("old_image0.jpg", 30);
        // image0.jpg, 20 wide, is still present here, so a width of 30 means old_image0.jpg is
        // expected to win over it.
        assertShowsWidth(30, new mATVView(context));
    }

    @Test
    public void backgroundShowsBackground1ThenImage1ThenOldImage1() throws Exception {
        assertShows(R.drawable.background1, new mATVViewBG(context));
        write("image1.jpg", 20);
        assertShowsWidth(20, new mATVViewBG(context));
        write("old_image1.jpg", 30);
        assertShowsWidth(30, new mATVViewBG(context));
    }

    @Test
    public void loadImageDrawsIntoTheViewItIsCalledOn() throws Exception {
        // All four views are built before any file exists, so each starts on its fallback
        // drawable; loadImage must then change only the instance it is called on.
        mATVView first = new mATVView(context);
        mATVView second = new mATVView(context);
        mATVViewBG firstBackground = new mATVViewBG(context);
        mATVViewBG secondBackground = new mATVViewBG(context);
        write("image0.jpg", 20);
        write("image1.jpg", 20);
        first.loadImage();
        firstBackground.loadImage();
        assertShowsWidth(20, first);
        assertShows(R.drawable.home_logo, second);
        assertShowsWidth(20, firstBackground);
        assertShows(R.drawable.background1, secondBackground);
    }
}
