// Stand-in for the EZVIZ open SDK (com.videogo.errorlayer): a plain stand-in; an error code with
// its description, as play-failure messages carry.
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String description;
}
