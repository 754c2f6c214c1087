// Stand-in for the XPopup library (com.lxj.xpopup): how the image viewer and the album saver get images.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking; called off the main thread. Null when the image can't be had. */
    File getImageFile(Context context, Object uri);
}
