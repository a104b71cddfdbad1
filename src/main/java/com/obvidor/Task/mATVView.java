/*
 * Shows a logo image chosen at construction time. Each constructor stores its context in a static
 * field and calls loadImage. loadImage looks in the app cache directory for old_image0.jpg, then
 * image0.jpg, and otherwise uses the packaged home_logo drawable. Calling loadImage again re-runs
 * that choice after the cache files change.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tr4.world.R;

import java.io.File;

public class mATVView extends ImageView {
    private ImageView mImageView;
    /**
     * Static, so every instance shares it; it holds the context of the most recently constructed
     * view, and loadImage reads this rather than the view's own context.
     */
    public static Context mContext;

    public mATVView(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    public void loadImage() {

        try {
            // Both candidate files live directly in the app cache directory under fixed names.
            File cacheDir = mContext.getCacheDir();
            String name = "image0.jpg";
            String imageName0 = "old_image0.jpg";
            File file0 = new File(cacheDir, imageName0);
            File imageFile = new File(cacheDir, name);

            // If old_image0.jpg exists, image0.jpg is not checked. If decodeFile cannot read the
            // file, it returns null, and the view ends up with no image instead of the logo.
            if (file0.exists()) {
                // prefer the old_ image, then the cached image, then the bundled drawable
                Bitmap myBitmap = BitmapFactory.decodeFile(file0.toString());
                mImageView.setImageBitmap(myBitmap);
            } else {
                if (imageFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.toString());
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(R.drawable.home_logo);
                }
            }

        } catch (Exception ex) {

            // Any exception thrown while choosing or decoding, such as mContext being null, gives
            // the same logo as the case where neither cache file exists.
            mImageView.setImageResource(R.drawable.home_logo);
        }
    }

}
