/*
 * Shows a background image chosen at construction time. Each constructor stores its context in a
 * static field and calls loadImage. loadImage prefers old_image1.jpg in the app cache directory,
 * then image1.jpg, and otherwise uses the packaged background1 drawable. It mirrors the logo view,
 * using different file names and a different fallback.
 */
package com.obvidor.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tr4.world.R;

import java.io.File;

public class mATVViewBG extends ImageView {
    private ImageView mImageView;
    /**
     * Static and shared by all instances, so each new view overwrites it with its own context, and
     * every later loadImage call uses that latest context.
     */
    public static Context mContext;

    public mATVViewBG(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mATVViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // Both candidate file names are resolved against the same cache directory.
            File cacheDir = mContext.getCacheDir();
            String name = "image1.jpg";
            String imageName1 = "old_image1.jpg";
            File file1 = new File(cacheDir, imageName1);
            File imageFile = new File(cacheDir, name);

            // old_image1.jpg wins whenever it exists. A file that exists but cannot be decoded
            // gives a null bitmap and an empty view, not the background1 fallback.
            if (file1.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(file1.toString());
                mImageView.setImageBitmap(myBitmap);
            } else {
                if (imageFile.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.toString());
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(R.drawable.background1);
                }
            }

        } catch (Exception ex) {

            // Any exception lands on the same drawable as the branch where neither file exists.
            mImageView.setImageResource(R.drawable.background1);
        }
    }

}
