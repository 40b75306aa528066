// Stand-in for AnyLayer (per.goweii.anylayer): a dialog-like layer: content placed by gravity over a
// dimmed or coloured background, closed by back or by a touch outside when allowed.
package per.goweii.anylayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class DialogLayer extends Layer {

    private static final float DIM_AMOUNT_DEFAULT = 0.6f;

    public DialogLayer(Context context) {
        super(context);
    }

    public DialogLayer contentView(int layoutId) {
        mContentLayoutId = layoutId;
        return this;
    }

    public DialogLayer contentView(View content) {
        mContent = content;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /** A black background of the given opacity (0 to 1). */
    public DialogLayer backgroundDimAmount(float amount) {
        float a = Math.max(0f, Math.min(1f, amount));
        mBackgroundColor = Color.argb((int) (a * 255), 0, 0, 0);
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        return backgroundDimAmount(DIM_AMOUNT_DEFAULT);
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        mBackgroundColor = resolveColor(colorRes);
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        mCancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        mContentAnimator = creator;
        return this;
    }

    @Override
    public DialogLayer bindData(DataBinder dataBinder) {
        super.bindData(dataBinder);
        return this;
    }

    @Override
    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        super.onClick(listener, viewIds);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(int... viewIds) {
        super.onClickToDismiss(viewIds);
        return this;
    }

    @Override
    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        super.onClickToDismiss(listener, viewIds);
        return this;
    }

    @Override
    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        super.onVisibleChangeListener(listener);
        return this;
    }
}
