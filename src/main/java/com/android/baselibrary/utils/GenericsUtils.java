package com.android.baselibrary.utils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具：读取父类声明的第一个泛型参数
 */
public class GenericsUtils {

    /**
     * 父类第一个泛型参数的 Type（如 BasePresenter&lt;List&lt;X&gt;&gt; 得到 List&lt;X&gt;）；父类没有泛型参数时返回 Object.class
     */
    public static Type getSuperType(Class clazz) {
        Type genType = clazz.getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        if (params.length == 0) {
            return Object.class;
        }
        return params[0];
    }

    /**
     * 父类第一个泛型参数的原始 Class（List&lt;X&gt; 得到 List.class）；取不到时返回 Object.class
     */
    public static Class getSuperClassGenricType(Class clazz) {
        Type type = getSuperType(clazz);
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            if (raw instanceof Class) {
                return (Class) raw;
            }
        }
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }
}
