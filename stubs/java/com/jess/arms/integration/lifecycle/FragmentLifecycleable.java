// Stand-in for MVPArms (com.jess.arms): a fragment whose lifecycle events are published as
// RxLifecycle FragmentEvents.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
