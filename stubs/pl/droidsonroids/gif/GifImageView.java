package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain stand-in for the GIF image view of pl.droidsonroids.gif: an ImageView.
 */
public class GifImageView extends ImageView {
    /**
     * A plain ImageView here; GIFs do not animate.
     */
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
