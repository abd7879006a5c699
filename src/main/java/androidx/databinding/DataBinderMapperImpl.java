package androidx.databinding;

import android.view.View;

import app.databinding.FragmentChatBinding;
import databinding.StatusFragmentBinding;

import in.lorvirex.whatsdirect.R;

/**
 * The mapper that the data binding compiler generates and DataBindingUtil creates by name: it
 * gives the binding of each data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only these two layouts have bindings. Any other layout id yields null.
        switch (layoutId) {
            case R.layout.fragment_chat:
                return new FragmentChatBinding(bindingComponent, view);
            case R.layout.fragment_status:
                return new StatusFragmentBinding(bindingComponent, view);
            default:
                return null;
        }
    }

    /**
     * Neither layout binds several root views, so this form always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags are not mapped to layouts; every tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
