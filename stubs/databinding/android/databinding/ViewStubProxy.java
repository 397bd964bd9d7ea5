// Stand-in for android.databinding.ViewStubProxy of the data-binding runtime
// (com.android.databinding:library), which is not served.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Wraps a ViewStub of a binding. When the stub inflates, the inflated view is bound through
 * DataBindingUtil (when its layout has a binding) and the containing binding is told to rebind.
 */
public class ViewStubProxy {

    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            Object component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
            // Null when the stub's layout has no binding.
            mViewDataBinding = DataBindingUtil.bind((DataBindingComponent) component, inflated,
                    stub.getLayoutResource());
            mViewStub = null;
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
                mContainingBinding.forceExecuteBindings();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        if (viewStub != null) {
            viewStub.setOnInflateListener(mProxyListener);
        }
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout, or null before inflation or when it has none. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The ViewStub, or null once it has been inflated (it is then out of the tree). */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
