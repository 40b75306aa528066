// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the permission requester of a screen.
// The app only passes one along (quality LocationUtil); no permission is asked through it.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }
}
