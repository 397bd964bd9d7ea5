/*
 * Holds view models by string key in a single map; replacing a key calls onCleared on the
 * displaced model, and clear calls it on every stored model before emptying the map.
 */
package android.arch.lifecycle;

import java.util.HashMap;

/**
 * 用于存储{@link ViewModel ViewModels}的类。
 */
public class ViewModelStore {

    private final HashMap<String, ViewModel> map = new HashMap<>();

    final ViewModel get(String key) {
        return map.get(key);
    }

    final void put(String key, ViewModel viewModel) {
        ViewModel oldViewModel = map.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    /**
     * 清除内部数据和销毁所有ViewModels存储在它。
     */
    public final void clear() {
        for (ViewModel vm : map.values()) {
            vm.onCleared();
        }
        map.clear();
    }
}
