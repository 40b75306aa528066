// Stand-in for MVPArms (com.jess.arms): a model, released when its presenter is destroyed.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
