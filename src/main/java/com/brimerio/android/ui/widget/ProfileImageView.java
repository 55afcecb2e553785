package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brimerio.android.service.Image;
import com.brimerio.android.ui.util.Swatch;

import java.io.File;

/**
 * Round profile picture. It shows the user's initials (ProfileImageDrawable) or the default icon
 * in the current swatch until the picture itself has loaded, which is then drawn as a circle.
 */
public class ProfileImageView extends AppCompatImageView implements Image.Target {

    Swatch swatch = Swatch.getDefault();
    String name;
    String imageUrl;
    File imageFile;
    boolean loaded;

    public ProfileImageView(Context context) {
        super(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setName(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.imageFile = null;
        loaded = false;
        Image.from(getContext()).setProfile(this, name, imageUrl, swatch);
    }

    public void setFile(String name, File imageFile) {
        this.name = name;
        this.imageUrl = null;
        this.imageFile = imageFile;
        loaded = false;
        Image.from(getContext()).setProfile(this, name, imageFile, swatch);
    }

    /**
     * Initials and the default icon of a set profile are redrawn in the new swatch; a loaded picture
     * is kept.
     */
    public void setSwatch(Swatch swatch) {
        if (this.swatch.equals(swatch)) {
            return;
        }
        this.swatch = swatch;
        if (imageFile != null && !loaded) {
            setFile(name, imageFile);
        } else if ((name != null || imageUrl != null) && !loaded) {
            setName(name, imageUrl);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        loaded = true;
        Image.from(getContext()).setProfile(this, bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // the initials or the default icon stay
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
