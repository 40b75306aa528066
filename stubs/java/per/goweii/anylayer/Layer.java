// Stand-in for AnyLayer (per.goweii.anylayer): a layer is a view tree laid over the activity's
// window (added to its decor view) with a background, a content view, click bindings by view id,
// a data binder run on each show, and optional in/out animators for the content.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

public class Layer {

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    protected final Activity mActivity;
    protected int mContentLayoutId = 0;
    protected View mContent;
    protected int mGravity = Gravity.CENTER;
    protected int mBackgroundColor = Color.TRANSPARENT;
    protected boolean mCancelableOnTouchOutside = true;
    protected boolean mCancelableOnClickKeyBack = true;
    protected AnimatorCreator mContentAnimator;
    protected DataBinder mDataBinder;
    protected OnVisibleChangeListener mOnVisibleChangeListener;
    private final Map<Integer, OnClickListener> mClicks = new LinkedHashMap<>();

    private LayerRoot mRoot;
    private View mBackground;
    private boolean mShowing = false;
    private Animator mRunningAnimator;

    public Layer(Context context) {
        mActivity = findActivity(context);
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("A layer needs an activity context");
    }

    public Layer bindData(DataBinder dataBinder) {
        mDataBinder = dataBinder;
        return this;
    }

    /** Calls the listener when a view with one of these ids is clicked. */
    public Layer onClick(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            mClicks.put(id, listener);
        }
        applyClicks();
        return this;
    }

    /** Dismisses the layer when a view with one of these ids is clicked. */
    public Layer onClickToDismiss(int... viewIds) {
        return onClickToDismiss(null, viewIds);
    }

    /** Calls the listener (if any) and dismisses the layer when one of these views is clicked. */
    public Layer onClickToDismiss(final OnClickListener listener, int... viewIds) {
        return onClick(new OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                if (listener != null) {
                    listener.onClick(layer, v);
                }
                dismiss();
            }
        }, viewIds);
    }

    public Layer onVisibleChangeListener(OnVisibleChangeListener listener) {
        mOnVisibleChangeListener = listener;
        return this;
    }

    public boolean isShow() {
        return mShowing;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        if (mContent == null) {
            return null;
        }
        return (V) mContent.findViewById(id);
    }

    public void show() {
        if (mShowing) {
            return;
        }
        cancelAnimator();
        detach();
        ensureViews();
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mBackground.setBackgroundColor(mBackgroundColor);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContent.getLayoutParams();
        lp.gravity = mGravity;
        mContent.setLayoutParams(lp);
        decor.addView(mRoot, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        mRoot.requestFocus();
        if (mDataBinder != null) {
            mDataBinder.bindData(this);
        }
        if (mContentAnimator != null) {
            Animator in = mContentAnimator.createInAnimator(mContent);
            if (in != null) {
                mRunningAnimator = in;
                in.start();
            }
        }
        if (mOnVisibleChangeListener != null) {
            mOnVisibleChangeListener.onShow(this);
        }
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        cancelAnimator();
        Animator out = mContentAnimator == null ? null : mContentAnimator.createOutAnimator(mContent);
        if (out == null) {
            detach();
        } else {
            mRunningAnimator = out;
            out.addListener(new AnimatorListenerAdapter() {
                private boolean mCancelled = false;

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mRunningAnimator = null;
                    if (!mCancelled && !mShowing) {
                        detach();
                    }
                }
            });
            out.start();
        }
        if (mOnVisibleChangeListener != null) {
            mOnVisibleChangeListener.onDismiss(this);
        }
    }

    private void detach() {
        if (mRoot != null && mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    private void cancelAnimator() {
        if (mRunningAnimator != null) {
            Animator a = mRunningAnimator;
            mRunningAnimator = null;
            a.cancel();
        }
    }

    private void ensureViews() {
        if (mRoot != null) {
            return;
        }
        mRoot = new LayerRoot(mActivity);
        mRoot.setFocusable(true);
        mRoot.setFocusableInTouchMode(true);
        mBackground = new View(mActivity);
        // Touches outside the content land here; they never reach the activity below.
        mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });
        mRoot.addView(mBackground, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mContent == null) {
            mContent = LayoutInflater.from(mActivity).inflate(mContentLayoutId, mRoot, false);
        }
        if (mContent.getParent() != null) {
            ((ViewGroup) mContent.getParent()).removeView(mContent);
        }
        ViewGroup.LayoutParams given = mContent.getLayoutParams();
        FrameLayout.LayoutParams lp;
        if (given instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) given;
        } else if (given instanceof ViewGroup.MarginLayoutParams) {
            lp = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) given);
        } else if (given != null) {
            lp = new FrameLayout.LayoutParams(given);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The content takes its own touches, so taps on it do not count as outside.
        mContent.setClickable(true);
        mRoot.addView(mContent, lp);
        applyClicks();
    }

    private void applyClicks() {
        if (mContent == null) {
            return;
        }
        for (Map.Entry<Integer, OnClickListener> e : mClicks.entrySet()) {
            View v = mContent.findViewById(e.getKey());
            if (v == null) {
                continue;
            }
            final OnClickListener listener = e.getValue();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(Layer.this, view);
                }
            });
        }
    }

    int resolveColor(int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    /** Called after the layer's views are laid out; popups move their content here. */
    protected void onLayoutContent(ViewGroup root, View content) {
    }

    private class LayerRoot extends FrameLayout {
        LayerRoot(Context context) {
            super(context);
        }

        // The back key reaches the layer while it or a view inside it has focus.
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mShowing) {
                if (event.getAction() == KeyEvent.ACTION_UP && mCancelableOnClickKeyBack) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (mContent != null) {
                onLayoutContent(this, mContent);
            }
        }
    }
}
