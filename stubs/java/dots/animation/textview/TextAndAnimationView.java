// Stand-in for the dots TextAndAnimationView library view (not served by any registry): a text
// followed by dots that count up while the view is shown.
package dots.animation.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextAndAnimationView extends LinearLayout {

    private final TextView text;
    private final TextView dots;
    private int count;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            count = (count + 1) % 4;
            dots.setText("...".substring(0, count));
            if (isShown()) {
                postDelayed(this, 400);
            }
        }
    };

    public TextAndAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        text = new TextView(context);
        dots = new TextView(context);
        addView(text);
        addView(dots);
    }

    public void setText(CharSequence value) {
        text.setText(value);
        removeCallbacks(tick);
        post(tick);
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
        dots.setTextColor(color);
    }
}
