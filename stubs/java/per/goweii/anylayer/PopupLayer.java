// Stand-in for AnyLayer (per.goweii.anylayer): a layer whose content is placed next to a target view
// (centred under it) instead of by gravity.
package per.goweii.anylayer;

import android.view.View;
import android.view.ViewGroup;

public class PopupLayer extends DialogLayer {

    private final View mTarget;
    private Align.Direction mDirection = Align.Direction.VERTICAL;
    private Align.Horizontal mHorizontal = Align.Horizontal.CENTER;
    private Align.Vertical mVertical = Align.Vertical.BELOW;
    private float mOffsetYdp = 0f;
    private boolean mInside = true;

    public PopupLayer(View target) {
        super(target.getContext());
        mTarget = target;
    }

    public PopupLayer direction(Align.Direction direction) {
        mDirection = direction;
        return this;
    }

    public PopupLayer horizontal(Align.Horizontal horizontal) {
        mHorizontal = horizontal;
        return this;
    }

    public PopupLayer vertical(Align.Vertical vertical) {
        mVertical = vertical;
        return this;
    }

    public PopupLayer offsetYdp(float dp) {
        mOffsetYdp = dp;
        return this;
    }

    /** Keeps the content within the screen. */
    public PopupLayer inside(boolean inside) {
        mInside = inside;
        return this;
    }

    @Override
    protected void onLayoutContent(ViewGroup root, View content) {
        int[] rootLoc = new int[2];
        int[] targetLoc = new int[2];
        root.getLocationInWindow(rootLoc);
        mTarget.getLocationInWindow(targetLoc);
        int targetX = targetLoc[0] - rootLoc[0];
        int targetY = targetLoc[1] - rootLoc[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        // VERTICAL with CENTER and BELOW: horizontally centred on the target, under its bottom edge.
        int x = targetX + (mTarget.getWidth() - w) / 2;
        int y = targetY + mTarget.getHeight()
                + (int) (mOffsetYdp * root.getResources().getDisplayMetrics().density);
        if (mInside) {
            x = Math.max(0, Math.min(x, root.getWidth() - w));
            y = Math.max(0, Math.min(y, root.getHeight() - h));
        }
        content.layout(x, y, x + w, y + h);
    }
}
