// Stand-in for databinding-runtime's ViewStubProxy (not served): holds a layout's ViewStub and,
// once the stub is inflated, the binding of the inflated layout, which its containing binding
// then runs.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                Object tag = inflated.getTag();
                if (mContainingBinding != null && tag instanceof String && ((String) tag).startsWith("layout")) {
                    mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                            stub.getLayoutResource());
                }
                if (mContainingBinding != null) {
                    // Rebind everything now that the stub's views exist.
                    mContainingBinding.invalidateAll();
                    mContainingBinding.executePendingBindings();
                }
            }
        });
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The inflated layout's binding, or null before the stub is inflated. */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
