package com.cymezo.baselib.ext

import java.lang.reflect.ParameterizedType

/** The view model class an activity names as the type argument of its superclass. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
