/*
 * Stand-in for the Neumorphism library's card view, which no registry here serves: a plain
 * FrameLayout with the inflation constructors, so that layouts can hold it. It draws no shadows.
 */
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    /**
     * The library's own attributes in attrs are ignored here, while the real view reads them.
     */
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
