package com.zenvevel.safe.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The report's banners of the highest and lowest sections: a Banner used raw, so that each takes
 * whichever of the report's banner adapters it is given.
 */
@SuppressWarnings("rawtypes")
public class SafeBanner extends Banner {
    public SafeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
