package android.arch.lifecycle;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

/**
 * ViewModelProvider用于创建和检索ViewModel，新创建的ViewModel由给定的{@code Factory}生成，
 * 并保存在给定的{@code ViewModelStore}中。
 */
public class ViewModelProvider {
    private final Factory mFactory;
    private final ViewModelStore mStore;

    /**
     * Creates {@code ViewModelProvider}, which will create {@code ViewModels} via the given
     * {@code Factory} and retain them in a store of the given {@code ViewModelStore}.
     *
     * @param store   {@code ViewModelStore} where ViewModels will be stored.
     * @param factory factory a {@code Factory} instance that will be used to instantiate new
     *                {@code ViewModels}
     */
    public ViewModelProvider(@NonNull ViewModelStore store, @NonNull Factory factory) {
        mFactory = factory;
        this.mStore = store;
    }

    /**
     * 返回现有的{@code ViewModel}，或者新创建的{@code ViewModel}。
     *
     * 如果使用此方法，provider将使用由默认前缀和类的规范名组成的key。
     * @param modelClass {@code ViewModel}的类。
     * @param <T>        设置为{@code ViewModel}的类型。
     * @return           一个{@code ViewModel}，已存在或新创建的{@code ViewModel}。
     */
    @MainThread
    @NonNull
    public <T extends ViewModel> T get(@NonNull Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so they have no stable
        // default key and are rejected here.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The same class always yields the same key, so repeated calls share one instance per
        // store; for example, class a.b.Foo gives the prefix followed by "a.b.Foo".
        return get("android.arch.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);
    }

    /**
     * 返回现有的{@code ViewModel}，或者新创建的{@code ViewModel}。
     *
     * @param key        这个{@code ViewModel}的一个key
     * @param modelClass {@code ViewModel}的类。
     * @param <T>        设置为{@code ViewModel}的类型。
     * @return           一个{@code ViewModel}，已存在或新创建的{@code ViewModel}。
     */
    @MainThread
    @NonNull
    public <T extends ViewModel> T get(@NonNull String key, @NonNull Class<T> modelClass) {
        ViewModel mViewModel = mStore.get(key);

        // isInstance is false for null, so a missing entry and an entry of another type under this
        // key both lead to a new instance.
        if (modelClass.isInstance(mViewModel)) {
            return (T) mViewModel;
        }

        mViewModel = mFactory.create(modelClass);
        // Putting under an occupied key replaces the old model, and the store clears the old one.
        mStore.put(key, mViewModel);
        // noinspection unchecked
        return (T) mViewModel;
    }

    /**
     * 用于创建{@link ViewModel}新实例的工厂。
     */
    public interface Factory {
        /**
         * 创建一个新的{@link ViewModel}
         *
         * @param modelClass {@code Class} {@code ViewModel}的
         *
         * @param <T> {@code ViewModel}的类型.
         * @return    一个新的{@code ViewModel} {@code ViewModel}的实例
         */
        @NonNull
        <T extends ViewModel> T create(@NonNull Class<T> modelClass);
    }
}
