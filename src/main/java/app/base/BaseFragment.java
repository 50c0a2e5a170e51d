/*
 * Gives fragments a lookup cache for views and a setupViews hook. findCachedView searches the
 * current view only on a cache miss and stores only the views it finds. onDestroyView clears the
 * cache, so a recreated view never gets views from the old one. Before a view exists, lookups
 * return null and store nothing.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Fragment over one layout: its views are looked up once per view and set up in setupViews after
 * the view exists.
 */
public abstract class BaseFragment extends Fragment {
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public abstract void setupViews();

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, once the view exists, so findCachedView works inside setupViews.
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
