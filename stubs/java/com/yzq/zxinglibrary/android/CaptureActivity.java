// Stand-in for zxinglibrary (com.yzq.zxinglibrary.android): a plain stand-in for the camera scan
// screen. There is no camera to scan with, so it closes at once with RESULT_CANCELED and no
// scanned content.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
