// Stand-in for Meizu push (com.meizu.cloud.pushsdk.platform.message): a plain stand-in; the result
// of a push-service request, as handed to MzPushMessageReceiver.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
