// Stand-in for zxinglibrary (com.yzq.zxinglibrary.bean): a plain stand-in; the scan screen's
// settings, passed to it in the intent.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    public boolean playBeep = true;
    public boolean shake = true;
    public boolean showbottomLayout = true;
    public boolean showFlashLight = true;
    public boolean showAlbum = true;
    public boolean decodeBarCode = true;
    public boolean fullScreenScan = true;
    public int reactColor = -1;
    public int frameLineColor = -1;
}
